/*
 * Runs the start screen: it puts a SpinnerDrawable into the logo image and wires up the start and
 * search buttons. When its arguments carry text, it can build a Q7.c_2 task from that text. Each
 * t0 call queues that task and starts a swing animation on the drawable. The swing reschedules
 * itself through handler message 1 every ten seconds, until u0 or a click clears the handler. Q0
 * must run before v0, because v0 reads the start button that Q0 stores.
 */
package app.roulette;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.ui2.BaseFragmentActivity;
import com.google.android.gms.internal.measurement.B1_2;

import java.util.concurrent.LinkedBlockingQueue;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class StartFragment extends RouletteBaseFragment implements View.OnClickListener, Handler.Callback {
    /**
     * Lazy value that every use casts to SpinnerDrawable; LazyThreadSafetyMode.NONE skips locking,
     * so reads from several threads are unsynchronised.
     */
    public final Object lazyViewModel;
    /**
     * Messages arrive in handleMessage; removeCallbacksAndMessages(null) is how pending pulses are
     * cancelled.
     */
    public final Handler handler;
    public Button startButton;
    public String text;
    public int textColor;
    public int textSize;
    public Q7.c_2 currentTask;

    public StartFragment() {
        ValueProvider initializer = new ValueProvider(this, 0);
        this.lazyViewModel = B1_2.w(LazyThreadSafetyMode.NONE, initializer);
        this.handler = new Handler(this);
    }

    @Override
    public final View Q0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131493142, container, false);
        View startButtonView = rootView.findViewById(2131297137);
        Intrinsics.checkNotNullExpressionValue(startButtonView, "findViewById(...)");
        this.startButton = (Button) startButtonView;
        return rootView;
    }

    public final void startPulse() {
        SpinnerDrawable drawable = (SpinnerDrawable) ((Lazy) this.lazyViewModel).getValue();
        drawable.getClass();
        // The keyframes swing the angle 20 degrees one way and 40 the other, then settle back to 0
        // over 800 ms; AnimatedProperty type 0 applies each value modulo 360.
        ObjectAnimator animator = ObjectAnimator.ofFloat(drawable, new AnimatedProperty(0, float.class, AnimatedProperty.class.getSimpleName()), new float[]{0.0f, 20.0f, -40.0f, 30.0f, -20.0f, 0.0f});
        // Registering the drawable as a listener stops its first bitmap's counter-rotation while
        // the swing runs.
        animator.addListener(drawable);
        animator.setDuration(800L);
        animator.start();
        // Schedules the next swing, so the pulse repeats every ten seconds until the handler is
        // cleared.
        this.handler.sendEmptyMessageDelayed(1, 10000L);
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        this.i0 = true;
        BaseBundle arguments = this.f;
        // Without arguments the text stays null, and t0 then builds no task.
        if (arguments != null) {
            this.text = arguments.getString(RouletteIntents.croutonTextExtra);
            this.textColor = arguments.getInt(RouletteIntents.croutonTextColorExtra);
            this.textSize = arguments.getInt(RouletteIntents.croutonBgColorExtra);
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        switch (msg.what) {
            case 1:
                startPulse();
                return true;
            default:
                // Only message 1 is expected; any other what value throws.
                throw new IllegalArgumentException(String.valueOf(msg.what));
        }
    }

    @Override
    public final void j0() {
        Q7.c_2.b(L());
        this.E = true;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int viewId = v.getId();
        // Any view other than the two known buttons throws.
        if (viewId != 2131297046) {
            if (viewId != 2131297137) {
                throw new IllegalArgumentException(v.toString());
            }
            ((SpinnerDrawable) ((Lazy) this.lazyViewModel).getValue()).getClass();
            // Both buttons cancel the pending pulse first.
            this.handler.removeCallbacksAndMessages(null);
            // A coroutine running ViewCoroutine with the clicked view is launched only when
            // verifyAppIntegrity returns false; when it returns true, nothing more happens here.
            if (!getViewModel().verifyAppIntegrity(A0())) {
                y8.w_2.x(s2.b0.f(this), null, null, new ViewCoroutine(v), 3);
                return;
            }
            return;
        }
        ((SpinnerDrawable) ((Lazy) this.lazyViewModel).getValue()).getClass();
        this.handler.removeCallbacksAndMessages(null);
        Context context = requireContext();
        Intent intent = RouletteIntents.createIntent(context, RouletteIntents.searchOptionsAction);
        // The started activity gets the search options action and a flag asking for it to be added
        // to the back stack.
        intent.putExtra(RouletteIntents.addToBackStackExtra, true);
        context.startActivity(intent);
    }

    @Override
    public final void t0() {
        super.t0();
        R0().b0(2131886945);
        String text = this.text;
        // Null or empty text skips the task entirely, but the pulse below still starts.
        if (text != null && text.length() != 0) {
            int textColor = this.textColor;
            int textSize = this.textSize;
            Q7.c_2 currentTask = this.currentTask;
            // Any previous task gets a() called on it before the new one replaces it.
            if (currentTask != null) {
                currentTask.a();
            }

            Q7.a_2 positionBuilder = new Q7.a_2(0);
            positionBuilder.a = -1;
            positionBuilder.b = 2130771975;
            positionBuilder.c = 2130771977;
            Q7.b_2 position = new Q7.b_2(positionBuilder);

            Q7.f_2 builder = new Q7.f_2();
            builder.b = textSize;
            builder.e = textColor;

            BaseFragmentActivity host = (BaseFragmentActivity) A0();
            Q7.g_2 style = new Q7.g_2(builder);
            int id = host.getContentViewId();
            Q7.c_2 task = new Q7.c_2(host, text, style, (ViewGroup) host.findViewById(id));
            task.c = position;
            Q7.e_2 manager = Q7.e_2.b();
            ((LinkedBlockingQueue) manager.b).add(task);
            manager.a();
            this.currentTask = task;
        }
        // Every t0 call starts one swing and a fresh ten-second chain.
        startPulse();
    }

    @Override
    public final void u0() {
        super.u0();
        ((SpinnerDrawable) ((Lazy) this.lazyViewModel).getValue()).getClass();
        // Dropping pending messages ends the pulse chain until the next t0.
        this.handler.removeCallbacksAndMessages(null);
        if (this.currentTask != null) {
            this.currentTask.g();
        }
    }

    @Override
    public final void v0(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.v0(view, savedInstanceState);
        View searchButton = view.findViewById(2131297046);
        ImageView logo = (ImageView) view.findViewById(2131297125);
        View view2 = this.startButton;
        // startButton is set in Q0; reaching this point without it throws.
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startButton");
            throw null;
        }
        view2.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // The logo and the pulse animations share the same lazily created drawable.
        logo.setImageDrawable((SpinnerDrawable) ((Lazy) this.lazyViewModel).getValue());
        // Updates to coinsAmount go to RouletteCallback type 3, tied to the view's lifecycle
        // owner.
        getViewModel().coinsAmount.observe(getViewLifecycleOwner(), new RouletteCallback(3, this));
    }

}
