/*
 * Shows the SMS code step of registration: it displays the number the code went to, takes the
 * typed code, and reports the outcome. onCreateView binds the four views. onViewCreated wires the
 * resend text and the OK button to ClickAction with selectors 0 and 1, chooses the number to
 * display from the session, and attaches the validation watcher to the code field. While the
 * fragment is registered with the default EventBus between t0 and u0, onEventMainThread turns each
 * result into a field error or a toast. It re-enables OK on most paths and re-enables the resend
 * text after any handled result.
 */
package app.registration2;

import app.ui2.ValidationTextWatcher;

import app.result.ErrorWrapper;
import app.login3.ErrorResult;
import app.login3.LoginSession;
import app.login3.PersistentFields;
import app.login3.ServerResult;
import app.login3.StatusResult;
import app.login3.SuccessResult;
import app.login3.CancelResult;
import app.concurrent.HttpException;
import de.greenrobot.event.EventBus;
import fragments.BaseFragment;
import app.util6.AppUtils;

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

public final class RegistrationSmsFragment extends BaseFragment {
    /**
     * The view fields are assigned in onCreateView, and a read before then throws
     * UninitializedPropertyAccessException.
     */
    public TextView resendTokenTextView;

    public TextView phoneNumberTextView;

    public EditText smsCodeEditText;

    public Button okButton;

    /**
     * Attached only to the SMS code field, in onViewCreated.
     */
    public final ValidationTextWatcher smsTextWatcher = new ValidationTextWatcher(9, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131493101, container, false);
        View findViewById = inflate.findViewById(R.id.resendTokenTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.resendTokenTextView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.phoneNumberTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.phoneNumberTextView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.smsCodeEditText);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.smsCodeEditText = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.okButton);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.okButton = (Button) findViewById4;
        return inflate;
    }

    /**
     * EventBus calls this on the main thread for each posted ErrorWrapper while the fragment is
     * registered. ErrorResult code 2 puts an error on the SMS field, focuses it and leaves OK as
     * it was. Every other handled case shows a toast and re-enables OK.
     */
    public final void onEventMainThread(ErrorWrapper errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "event");
        v1_2 result = errorWrapper.errorType;
        if (result instanceof ErrorResult) {
            int code = ((ErrorResult) result).code;
            if (code == 2) {
                EditText smsCodeEditText = this.smsCodeEditText;
                if (smsCodeEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smsCodeEditText");
                    throw null;
                }
                smsCodeEditText.setError(getString(2131886912));
                smsCodeEditText.requestFocus();
            } else {
                // ErrorResult, ServerResult and StatusResult share one format string. They differ
                // only in the label text passed with their code.
                String message = getString(2131886918, u2.g(code, "appStatus "));
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
                View okButton = this.okButton;
                if (okButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("okButton");
                    throw null;
                }
                okButton.setEnabled(true);
            }
        } else if (result instanceof ServerResult) {
            String message = getString(2131886918, u2.g(((ServerResult) result).code, "status "));
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View okButton = this.okButton;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okButton");
                throw null;
            }
            okButton.setEnabled(true);
        } else if (result instanceof StatusResult) {
            String message = getString(2131886918, u2.g(((StatusResult) result).code, "HTTP "));
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View okButton = this.okButton;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okButton");
                throw null;
            }
            okButton.setEnabled(true);
        } else if (result instanceof SuccessResult) {
            String message = getString(2131886904);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View okButton = this.okButton;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okButton");
                throw null;
            }
            okButton.setEnabled(true);
        } else {
            // An unhandled result type throws HttpException before the resend text is re-enabled,
            // so it keeps its current state.
            if (!(result instanceof CancelResult)) {
                throw new HttpException();
            }
            String message = getString(2131886796);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View okButton = this.okButton;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okButton");
                throw null;
            }
            okButton.setEnabled(true);
        }
        // Reached for every handled result, including code 2, so a new code can be requested after
        // any outcome.
        TextView resendTokenTextView = this.resendTokenTextView;
        if (resendTokenTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resendTokenTextView");
            throw null;
        }
        resendTokenTextView.setEnabled(true);
    }

    /**
     * Subscribes to the default EventBus after the base call. greenrobot EventBus throws on a
     * second registration, so this must alternate with u0.
     */
    @Override
    public final void t0() {
        super.t0();
        EventBus.getDefault().register(this);
    }

    /**
     * Unsubscribes after the base call, and later results are no longer delivered here.
     */
    @Override
    public final void u0() {
        super.u0();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs after onCreateView, so all four views are bound by the time they are read here.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View resendTokenTextView = this.resendTokenTextView;
        if (resendTokenTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resendTokenTextView");
            throw null;
        }
        resendTokenTextView.setOnClickListener(new ClickAction(this, 0));
        // The resend text is made visible each time the view is created.
        resendTokenTextView.setVisibility(View.VISIBLE);
        LoginSession session = (LoginSession) LoginSession.DEFAULT_CONFIG.getOrCreate(requireContext());
        // persistentFields must already be set on the shared session. Otherwise this throws
        // UninitializedPropertyAccessException.
        PersistentFields fields = session.persistentFields;
        if (fields == null) {
            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
            throw null;
        }
        String phoneNumber = fields.phoneNumber;
        // A stored phone number is used when it is non-empty. If it is null or empty, the
        // session's user id is shown instead. If that is null too, the screen fails with
        // IllegalStateException.
        if (phoneNumber == null || phoneNumber.length() == 0) {
            phoneNumber = session.getUserId();
            if (phoneNumber == null) {
                throw new IllegalStateException("Required value was null.");
            }
        }
        TextView phoneNumberTextView = this.phoneNumberTextView;
        if (phoneNumberTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberTextView");
            throw null;
        }
        phoneNumberTextView.setText(AppUtils.formatPhoneNumber(phoneNumber));
        TextView editText = this.smsCodeEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smsCodeEditText");
            throw null;
        }
        // The watcher is added after the number is set, so only the user's edits to the code field
        // reach it.
        editText.addTextChangedListener(this.smsTextWatcher);
        View button = this.okButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");
            throw null;
        }
        button.setOnClickListener(new ClickAction(this, 1));
    }
}
