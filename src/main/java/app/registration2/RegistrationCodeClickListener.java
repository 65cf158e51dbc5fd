/*
 * Handles taps on the registration code screen, with the branch picked by the action value given
 * at construction. Action 0 submits the typed code and the captcha answer to the shared login
 * session. Any other value asks the session to resend the token. Both paths throw instead of
 * acting when the app runs under the monkey tool or a user test harness, and both lock the session
 * object while calling into its state. Controls disabled here are turned back on by the fragment's
 * event handler when a result arrives.
 */
package app.registration2;

import app.login3.LoginSession;
import app.util2.AppUtils;
import kotlin.Lazy;
import android.app.ActivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.registration.ui.RegistrationActivity;
import pl.pellefen.registration.ui.RegistrationCaptchaView;

public final class RegistrationCodeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The fragment passes 0 for the confirm button and 1 for the
     * resend text, and every value other than 0 takes the resend path.
     */
    public final int action;
    public final RegistrationCodeFragment owner;

    public RegistrationCodeClickListener(RegistrationCodeFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RegistrationCodeFragment owner = this.owner;

                // Under the monkey stress tool or a user test harness, the click fails with
                // IllegalStateException before anything is shown or sent.
                if (ActivityManager.isUserAMonkey()) {
                    throw new IllegalStateException("User is a monkey");
                } else if (ActivityManager.isRunningInUserTestHarness()) {
                    throw new IllegalStateException("Running in user test harness");
                } else {
                    // The value from A0 is cast to RegistrationActivity, and any other type throws
                    // ClassCastException at this point.
                    RegistrationActivity owner2 = (RegistrationActivity) owner.A0();
                    // progressBar is a Lazy, so the first read computes the bar. The bar is made
                    // visible before the request is made.
                    Object progressBar = ((Lazy) owner2.progressBar).getValue();
                    Intrinsics.checkNotNullExpressionValue(progressBar, "getValue(...)");
                    ((SmoothProgressBar) progressBar).setVisibility(View.VISIBLE);
                    AppUtils.hideKeyboard(owner2);
                    EditText codeInputEditText = owner.codeInputEditText;
                    // The fragment's views are assigned in onCreateView, and reading one before
                    // that throws UninitializedPropertyAccessException.
                    if (codeInputEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codeInputEditText");
                        throw null;
                    }
                    String input = codeInputEditText.getText().toString();
                    RegistrationCaptchaView captchaView = owner.captchaView;
                    if (captchaView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("captchaView");
                        throw null;
                    }
                    String input2 = captchaView.getInput();
                    LoginSession session = (LoginSession) LoginSession.DEFAULT_CONFIG.getOrCreate(owner2);
                    // Locking the session object keeps this state change from interleaving with
                    // other code that synchronizes on the same session instance.
                    synchronized (session) {
                        Intrinsics.checkNotNullParameter(input, "token");
                        session.getState().submitCode(input, input2);
                    }
                    View confirmButton = owner.confirmButton;
                    if (confirmButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
                        throw null;
                    }
                    // Confirm and resend stay disabled until the fragment's onEventMainThread
                    // re-enables them, which blocks a second submit or resend while this one is
                    // pending.
                    confirmButton.setEnabled(false);
                    TextView resendTokenTextView = owner.resendTokenTextView;
                    if (resendTokenTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resendTokenTextView");
                        throw null;
                    }
                    resendTokenTextView.setEnabled(false);
                    return;
                }
            default:
                RegistrationCodeFragment owner3 = this.owner;

                if (ActivityManager.isUserAMonkey()) {
                    throw new IllegalStateException("User is a monkey");
                } else if (ActivityManager.isRunningInUserTestHarness()) {
                    throw new IllegalStateException("Running in user test harness");
                } else {
                    // The resend path uses requireContext instead of the activity cast, so it only
                    // needs the fragment to be attached.
                    LoginSession session2 = (LoginSession) LoginSession.DEFAULT_CONFIG.getOrCreate(owner3.requireContext());
                    synchronized (session2) {
                        // The resend call goes through the same session lock as submitCode.
                        session2.getState().resendToken();
                    }
                    return;
                }
        }
    }
}
