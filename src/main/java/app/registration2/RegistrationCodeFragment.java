/*
 * Shows the step where the user types the registration code, with a captcha answer when the
 * session asks for one, and reports the outcome. onCreateView binds the views. onViewCreated
 * installs the two click listeners, fills the info text with the session's user id, loads or hides
 * the captcha, and sets the confirm button's first enabled state. RegistrationCodeClickListener
 * then submits or resends through the shared LoginSession and disables the controls. Results come
 * back as ErrorWrapper events, and onEventMainThread turns them into messages and re-enables the
 * controls while the fragment is registered with the default EventBus between t0 and u0.
 */
package app.registration2;

import app.ui2.ValidationTextWatcher;
import app.result.ErrorWrapper;
import app.login3.CancelResult;
import app.login3.ErrorResult;
import app.login3.LoginSession;
import app.login3.PersistentFields;
import app.login3.ServerResult;
import app.login3.StatusResult;
import app.login3.SuccessResult;
import app.concurrent.HttpException;
import de.greenrobot.event.EventBus;
import fragments.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.u2;
import com.google.android.gms.internal.measurement.v1_2;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.R;
import pl.pellefen.registration.ui.RegistrationCaptchaView;

public final class RegistrationCodeFragment extends BaseFragment {

    /**
     * These view fields stay null until onCreateView assigns them. Every read checks for null and
     * throws UninitializedPropertyAccessException, so they must not be used before the view
     * exists.
     */
    public RegistrationCaptchaView captchaView;

    public Button confirmButton;

    public TextView resendTokenTextView;

    public TextView emailInfoTextView;

    public EditText codeInputEditText;

    /**
     * One watcher instance is attached to both the code field and the captcha view in
     * onViewCreated.
     */
    public final ValidationTextWatcher codeTextWatcher = new ValidationTextWatcher(7, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131493131, container, false);
        // Each lookup is checked for null right away, so a layout without one of these ids fails
        // here instead of at the first later use.
        View findViewById = inflate.findViewById(R.id.captchaView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.captchaView = (RegistrationCaptchaView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.confirmButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.confirmButton = (Button) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.resendTokenTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.resendTokenTextView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.registrationEmailInfoTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.emailInfoTextView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.codeInpuEditText);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.codeInputEditText = (EditText) findViewById5;
        return inflate;
    }

    /**
     * EventBus calls this on the main thread for each posted ErrorWrapper while the fragment is
     * registered. It branches on the concrete type of errorType, and after any handled type it
     * re-enables the resend text.
     */
    public final void onEventMainThread(ErrorWrapper errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "event");
        v1_2 result = errorWrapper.errorType;
        // ErrorResult code 2 puts an error on the code field, focuses it and leaves confirm
        // disabled. Code 3 shows the error inside the captcha view and re-enables confirm. Every
        // other code shows a short toast and re-enables confirm.
        if (result instanceof ErrorResult) {
            int i = ((ErrorResult) result).code;
            if (i == 2) {
                EditText codeInputEditText = this.codeInputEditText;
                if (codeInputEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("codeInputEditText");
                    throw null;
                }
                codeInputEditText.setError(getString(2131886912));
                codeInputEditText.requestFocus();
            } else if (i == 3) {
                RegistrationCaptchaView captchaView = this.captchaView;
                if (captchaView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("captchaView");
                    throw null;
                }
                String message = getString(2131886902);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                captchaView.showError(message);
                View confirmButton = this.confirmButton;
                if (confirmButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
                    throw null;
                }
                confirmButton.setEnabled(true);
            } else {
                // ErrorResult, ServerResult and StatusResult use the same format string. Each
                // passes its own label text ("appStatus ", "status ", "HTTP ") together with its
                // code.
                String message = getString(2131886918, u2.g(i, "appStatus "));
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
                View confirmButton = this.confirmButton;
                if (confirmButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
                    throw null;
                }
                confirmButton.setEnabled(true);
            }
        } else if (result instanceof ServerResult) {
            String message = getString(2131886918, u2.g(((ServerResult) result).code, "status "));
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View confirmButton = this.confirmButton;
            if (confirmButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
                throw null;
            }
            confirmButton.setEnabled(true);
        } else if (result instanceof StatusResult) {
            String message = getString(2131886918, u2.g(((StatusResult) result).code, "HTTP "));
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View confirmButton = this.confirmButton;
            if (confirmButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
                throw null;
            }
            confirmButton.setEnabled(true);
        } else if (result instanceof SuccessResult) {
            String message = getString(2131886904);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View confirmButton = this.confirmButton;
            if (confirmButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
                throw null;
            }
            confirmButton.setEnabled(true);
        } else {
            // An errorType that is none of the five handled types throws HttpException. The method
            // then ends before the resend text is re-enabled, so that text stays disabled.
            if (!(result instanceof CancelResult)) {
                throw new HttpException();
            }
            String message = getString(2131886796);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View confirmButton = this.confirmButton;
            if (confirmButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
                throw null;
            }
            confirmButton.setEnabled(true);
        }
        // This is reached for every handled type, including ErrorResult code 2, so a new token can
        // be requested after any result.
        TextView resendTokenTextView = this.resendTokenTextView;
        if (resendTokenTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resendTokenTextView");
            throw null;
        }
        resendTokenTextView.setEnabled(true);
    }

    /**
     * Subscribes this fragment to the default EventBus after the base call. greenrobot EventBus
     * throws when a subscriber registers twice, so this call and u0 must alternate.
     */
    @Override
    public final void t0() {
        super.t0();
        EventBus.getDefault().register(this);
    }

    /**
     * Unsubscribes after the base call. Results posted afterwards are no longer delivered to
     * onEventMainThread.
     */
    @Override
    public final void u0() {
        super.u0();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs after onCreateView, so every bound view is set. The confirm and resend clicks only work
     * once this has installed the listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View confirmButton = this.confirmButton;
        if (confirmButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
            throw null;
        }
        // Action 0 submits the code and captcha answer. Action 1 asks the session to resend the
        // token.
        confirmButton.setOnClickListener(new RegistrationCodeClickListener(this, 0));
        View resendTokenTextView = this.resendTokenTextView;
        if (resendTokenTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resendTokenTextView");
            throw null;
        }
        resendTokenTextView.setOnClickListener(new RegistrationCodeClickListener(this, 1));
        LoginSession session = (LoginSession) LoginSession.DEFAULT_CONFIG.getOrCreate(requireContext());
        // The session's user id is formatted into the info text.
        String userId = session.getUserId();
        TextView emailInfoTextView = this.emailInfoTextView;
        if (emailInfoTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailInfoTextView");
            throw null;
        }
        emailInfoTextView.setText(getString(2131886898, userId));
        // persistentFields must already be set on the shared session when this screen opens.
        // Otherwise UninitializedPropertyAccessException is thrown here.
        PersistentFields fields = session.persistentFields;
        if (fields == null) {
            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
            throw null;
        }
        // hasCaptcha decides whether the captcha image is loaded or its view removed from layout.
        // It also decides, further down, whether a captcha answer is needed to enable confirm.
        if (fields.hasCaptcha) {
            RegistrationCaptchaView captchaView = this.captchaView;
            if (captchaView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("captchaView");
                throw null;
            }
            captchaView.loadCaptchaImage();
        } else {
            View captchaView = this.captchaView;
            if (captchaView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("captchaView");
                throw null;
            }
            captchaView.setVisibility(View.GONE);
        }
        EditText codeInputEditText = this.codeInputEditText;
        if (codeInputEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeInputEditText");
            throw null;
        }
        codeInputEditText.addTextChangedListener(this.codeTextWatcher);
        RegistrationCaptchaView captchaView = this.captchaView;
        if (captchaView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("captchaView");
            throw null;
        }
        captchaView.addTextWatcher(this.codeTextWatcher);
        Button button2 = this.confirmButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
            throw null;
        }
        EditText codeInputEditText2 = this.codeInputEditText;
        if (codeInputEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeInputEditText");
            throw null;
        }
        String token = codeInputEditText2.getText().toString();
        // A token counts as valid at four or more characters. "123" gives false, "1234" gives
        // true, and an empty field already fails the first test.
        boolean tokenValid = token.length() > 0 && token.length() >= 4;
        PersistentFields fields2 = ((LoginSession) LoginSession.DEFAULT_CONFIG.getOrCreate(requireContext())).persistentFields;
        if (fields2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
            throw null;
        }
        boolean captchaValid;
        // Without a captcha, only the token decides. With one, the captcha input must also be
        // non-empty.
        if (fields2.hasCaptcha) {
            RegistrationCaptchaView captchaView2 = this.captchaView;
            if (captchaView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("captchaView");
                throw null;
            }
            captchaValid = captchaView2.getInput().length() > 0;
        } else {
            captchaValid = true;
        }
        // This sets the confirm button's state only once, when the view is created. For example, a
        // fresh screen with an empty code field starts disabled, and later edits in either field
        // go to codeTextWatcher.
        button2.setEnabled(tokenValid && captchaValid);
    }
}
