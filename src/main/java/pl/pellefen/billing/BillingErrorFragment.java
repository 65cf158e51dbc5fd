package pl.pellefen.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ar0;

import core.LazyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import support.ThreadRunner;
import support.LifecycleScopes;
import support.KoinComponents;

import pl.pellefen.R;

import providers.ViewModelInitializer;

import base.BaseFragment;

/**
 * Screen for a billing failure. All four view fields are set in onCreateView, and each getter
 * throws if read before that has run.
 */
public final class BillingErrorFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved from Koin when the fragment is constructed, not when the view is built.
     */
    public final BillingViewModel viewModel = (BillingViewModel) KoinComponents.getKoin(this).get(null, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null);

    public TextView textView;

    public TextView responseCodeTextView;

    public TextView debugMessageTextView;

    public Button button;

    public BillingErrorFragment() {
        ar0.q0(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this, null, null, 7));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The button listener is set in onViewCreated, not onCreateView, so getButton() is already
        // safe to call.
        getButton().setOnClickListener(new listeners.ClickListener(5, this));
        // Runs after onCreateView has filled every view field, so the collector can use the
        // getters. It is bound to the view lifecycle, so it stops with the view rather than with
        // the fragment.
        ThreadRunner.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ErrorStateCollector(this, null), 3);
    }

    /**
     * Throws instead of returning null. Only call this between onCreateView and the end of the
     * view's life.
     */
    public final Button getButton() {
        Button button = this.button;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("button");
        throw null;
    }

    public final TextView getDebugMessageTextView() {
        TextView textView = this.debugMessageTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("debugMessageTextView");
        throw null;
    }

    public final TextView getResponseCodeTextView() {
        TextView textView = this.responseCodeTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("responseCodeTextView");
        throw null;
    }

    public final TextView getTextView() {
        TextView textView = this.textView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textView");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_billing_error, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.response_code_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.responseCodeTextView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.debug_message_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.debugMessageTextView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.button = (Button) findViewById4;
        return inflate;
    }
}
