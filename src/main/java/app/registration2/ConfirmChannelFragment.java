/*
 * Fills a confirmation screen from the stored login session. onCreateView inflates the layout and
 * caches its four views; onViewCreated, which relies on those fields, hides the registration
 * activity's toolbar and progress bar, wires the done button and sets the texts. The title depends
 * on whether the session's channel type is "email" or "phone", the channel line shows the
 * session's user id, and the last line shows the numeric uin. Any other channel type, or absent
 * persistent fields, stops with an exception.
 */
package app.registration2;

import pl.pellefen.R;
import app.roulette.ClickDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import fragments.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.registration.ui.RegistrationActivity;
import kotlin.Lazy;
import app.login3.LoginSession;
import app.login3.PersistentFields;

/**
 * These view fields stay null until onCreateView runs; onViewCreated treats a null field as
 * uninitialized and throws.
 */
public final class ConfirmChannelFragment extends BaseFragment {
    public Button doneButton;
    public TextView findYouTextView;
    public TextView yourChannelTextView;
    public TextView yourGGNumberTextView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container (false), because the fragment framework adds
        // the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_confirm_channel, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.findYouTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.findYouTextView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.yourChannelTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.yourChannelTextView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.yourGGNumberTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.yourGGNumberTextView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.doneButton);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.doneButton = (Button) findViewById4;
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast assumes the host is RegistrationActivity; any other host throws
        // ClassCastException.
        RegistrationActivity registrationActivity = (RegistrationActivity) requireActivity();
        // GONE, so the hidden toolbar takes no space in the layout.
        registrationActivity.requireToolbar().setVisibility(View.GONE);
        // progressBar is held as a Lazy, so getValue creates or fetches the bar on first use.
        Object value = ((Lazy) registrationActivity.progressBar).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((SmoothProgressBar) value).setVisibility(View.GONE);
        Button button = this.doneButton;
        if (button != null) {
            // Clicks are handed to a ClickDispatcher built with code 23 and this fragment.
            button.setOnClickListener(new ClickDispatcher(23, this));
            FragmentActivity requireActivity = requireActivity();
            // The session is looked up for the hosting activity; its persistentFields supplies the
            // channel type and uin read below.
            LoginSession loginSession = (LoginSession) LoginSession.DEFAULT_CONFIG.get(requireActivity);
            String userId = loginSession.getUserId();
            PersistentFields persistentFields = loginSession.persistentFields;
            if (persistentFields != null) {
                String str = persistentFields.channelType;
                // A missing channel type becomes the empty string, so it fails both comparisons
                // and reaches the exception below.
                if (str == null) {
                    str = "";
                }
                // Email and phone differ only in the title string resource; both show the user id
                // as the channel.
                if (str.equals("email")) {
                    TextView textView = this.findYouTextView;
                    if (textView != null) {
                        textView.setText(getString(R.string.pin_number_guide_title));
                        TextView textView2 = this.yourChannelTextView;
                        if (textView2 != null) {
                            textView2.setText(userId);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("yourChannelTextView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("findYouTextView");
                        throw null;
                    }
                } else if (str.equals("phone")) {
                    TextView textView3 = this.findYouTextView;
                    if (textView3 != null) {
                        textView3.setText(getString(R.string.pin_request_guide_title));
                        TextView textView4 = this.yourChannelTextView;
                        if (textView4 != null) {
                            textView4.setText(userId);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("yourChannelTextView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("findYouTextView");
                        throw null;
                    }
                } else {
                    // Reached for any other value, including a missing type, so the screen is
                    // never filled for an unknown channel.
                    throw new IllegalStateException("Unknown channel type");
                }
                TextView textView5 = this.yourGGNumberTextView;
                if (textView5 != null) {
                    // persistentFields is read again from the session rather than reusing the
                    // earlier local; a null here throws the uninitialized-property exception.
                    PersistentFields persistentFields2 = loginSession.persistentFields;
                    if (persistentFields2 != null) {
                        // The uin is boxed and passed as the format argument of the your_gg_number
                        // string resource.
                        textView5.setText(getString(R.string.your_gg_number, Integer.valueOf(persistentFields2.uin)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("yourGGNumberTextView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("doneButton");
            throw null;
        }
    }
}
