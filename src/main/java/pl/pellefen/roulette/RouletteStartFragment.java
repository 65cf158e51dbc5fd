/*
 * Shows the roulette start screen: a prompt whose second part is tinted with the theme highlight
 * color, a profile button and a spinner image. While resumed, the spinner restarts every ten
 * seconds through a Handler message loop, which onPause and every click cancel. A click on the
 * text or spinner starts the roulette, and the button opens the profile. An error flag from the
 * launching Intent is kept in the fragment arguments and triggers showErrorDialog on each resume.
 */
package pl.pellefen.roulette;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import b.b.a.a.a.a_2;
import b.b.a.a.a.d_2;
import b.b.a.a.a.i;
import de.greenrobot.event.EventBus;
import pl.pellefen.R;
import pl.pellefen.event.roulette.RouletteStatusEvent;
import pl.pellefen.theme.color.ThemeColors;
import pl.pellefen.ui.AppActivity;

public class RouletteStartFragment extends RouletteBaseFragment implements Handler.Callback,
        View.OnClickListener {

    @Bind(R.id.roulette_start_text_view)
    TextView mStartTextView;
    @Bind(R.id.roulette_profile_btn)
    Button mProfileBtn;
    @Bind(R.id.roulette_spinner_view)
    ImageView mSpinnerView;

    private boolean errorRequested;
    private d_2 errorDialog;
    private SpinnerDrawable spinner;
    /**
     * Uses this fragment as callback, so the delayed messages posted by startSpinning arrive in
     * handleMessage on the looper of the constructing thread.
     */
    private final Handler handler = new Handler(this);

    /**
     * Only a true error extra is copied; otherwise arguments stay null, which onCreate allows for.
     * Arguments survive fragment recreation, so the flag does too.
     */
    public static RouletteStartFragment newInstance(final Intent intent) {
        RouletteStartFragment fragment = new RouletteStartFragment();
        boolean hasError = intent.getBooleanExtra(RouletteExtras.EXTRA_ERROR, false);
        if (hasError) {
            final Bundle extras = new Bundle();
            extras.putBoolean(RouletteExtras.EXTRA_ERROR, true);
            fragment.setArguments(extras);
        }
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        final Bundle extras = getArguments();
        if (extras != null) {
            // Stays false when newInstance set no arguments.
            errorRequested = RouletteExtras.getError(extras);
        }
    }

    @Override
    protected View onCreateContentView(final LayoutInflater inflater, final ViewGroup container,
                                       final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.roulette_start_fragment, container, false);
        final String info = getString(R.string.roulette_start_info);
        final String random = getString(R.string.roulette_start_random);
        final Spannable text = SpannableString.valueOf(info + random);
        final int color = ThemeColors.getHighlightColor(getActivity());
        // The span starts at info.length(), so only the random part is colored; with info "Tap "
        // and random "here" it covers 4 to 8. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge uncolored.
        text.setSpan(new ForegroundColorSpan(color), info.length(), text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Must run before the fields below are used, since they are null until bound.
        ButterKnife.bind(this, view);
        mStartTextView.setText(text);
        mStartTextView.setOnClickListener(this);
        mProfileBtn.setOnClickListener(this);
        mSpinnerView.setOnClickListener(this);
        spinner = new SpinnerDrawable(getContext());
        mSpinnerView.setImageDrawable(spinner);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posts the model's current status each time the fragment becomes visible.
        EventBus.getDefault().post(new RouletteStatusEvent(getRouletteModel().getStatus()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // errorRequested is not cleared here, so the dialog is shown again on every resume.
        if (errorRequested) {
            showErrorDialog();
        }
        startSpinning();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending message so no spin is scheduled while paused.
        stopSpinning();
        if (errorDialog != null) {
            d_2.a(errorDialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        // Runs with the activity before super.onStop.
        d_2.a(getActivity());
        super.onStop();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.roulette_spinner_view:
            case R.id.roulette_start_text_view:
                // Both views start the roulette; pending spins are cancelled first so none fires
                // after navigating away.
                stopSpinning();
                startRoulette();
                break;
            case R.id.roulette_profile_btn:
                stopSpinning();
                openProfile();
                break;
            default:
                throw new IllegalArgumentException("Unsupported view: " + view);
        }
    }

    @Override
    public boolean handleMessage(final Message msg) {
        switch (msg.what) {
            // The only message sent is 1 from startSpinning, so handling it continues the
            // ten-second loop.
            case 1:
                startSpinning();
                return true;
            default:
                throw new IllegalArgumentException("Unsupported message type: " + msg.what);
        }
    }

    // Spins the wheel and schedules the next spin in ten seconds.
    private void startSpinning() {
        spinner.start(800);
        handler.sendEmptyMessageDelayed(1, 10000);
    }

    private void stopSpinning() {
        spinner.stop();
        // A null token removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(null);
    }

    private void showErrorDialog() {
        // Any earlier object has b() called on it before the field is replaced.
        if (errorDialog != null) {
            errorDialog.b();
        }
        a_2 config = new b.b.a.a.a.c_2().a(-1).a();
        // The cast requires the host activity to be an AppActivity, else it throws
        // ClassCastException.
        AppActivity activity = (AppActivity) getActivity();
        errorDialog = d_2.a(activity, R.string.roulette_error_alert,
                i.a, activity.getAlertContainer());
        errorDialog.a(config);
        errorDialog.c();
    }
}
