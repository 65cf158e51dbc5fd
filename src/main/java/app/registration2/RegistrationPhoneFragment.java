/*
 * Shows the phone number step of registration, with a country prefix field, a number field and an
 * OK button, and reacts to the result events that follow. onViewCreated binds the three views,
 * attaches the shared validation watcher to both fields and a formatting watcher to the number,
 * and wires the button. On first creation it also prefills the prefix from the default locale's
 * country and picks which field gets focus. Results arrive at onEventMainThread while the fragment
 * is registered with the default EventBus between t0 and u0. Depending on type and code, they mark
 * the number field, show a toast, or re-enable OK.
 */
package app.registration2;

import app.roulette.ClickDispatcher;

import app.ui2.ValidationTextWatcher;

import app.result.ErrorWrapper;
import app.login3.CancelResult;
import app.login3.ErrorResult;
import app.login3.ServerResult;
import app.login3.StatusResult;
import app.login3.SuccessResult;
import app.concurrent.HttpException;
import de.greenrobot.event.EventBus;
import fragments.BaseFragment;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.u2;
import com.google.android.gms.internal.measurement.v1_2;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.R;

public final class RegistrationPhoneFragment extends BaseFragment {
    public RegistrationPhoneFragment() {
        super(2131492990);
    }

    /**
     * Bound in onViewCreated and null until then. A read before binding throws
     * UninitializedPropertyAccessException.
     */
    public EditText prefixEditText;

    public EditText phoneNumberEditText;

    public Button okButton;

    /**
     * The same watcher instance listens to both the prefix field and the number field.
     */
    public final ValidationTextWatcher prefixTextWatcher = new ValidationTextWatcher(8, this);

    /**
     * EventBus delivers each posted ErrorWrapper here on the main thread. The result type and its
     * code choose between a field error, a toast and re-enabling the OK button.
     */
    public final void onEventMainThread(ErrorWrapper errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "event");
        v1_2 result = errorWrapper.errorType;
        if (result instanceof ErrorResult) {
            int code = ((ErrorResult) result).code;
            // Only the default branch re-enables okButton. Codes 5, 8, 9 and 1003 show a long
            // toast, and codes 7 and 1004 set an error on the number field. All of those leave the
            // button as it was.
            switch (code) {
                case 5:
                case 8:
                    // This Toast.makeText overload takes a string resource id, so the text is read
                    // from the app's resources.
                    Toast.makeText(requireContext(), 2131886911, Toast.LENGTH_LONG).show();
                    return;
                case 7:
                case 1004: {
                    TextView phoneNumberEditText = this.phoneNumberEditText;
                    if (phoneNumberEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberEditText");
                        throw null;
                    }
                    phoneNumberEditText.setError(getString(2131886985));
                    return;
                }
                case 9:
                    Toast.makeText(requireContext(), 2131886910, Toast.LENGTH_LONG).show();
                    return;
                case 1003:
                    Toast.makeText(requireContext(), 2131886905, Toast.LENGTH_LONG).show();
                    return;
                default: {
                    String message = getString(2131886918, u2.g(code, "appStatus "));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
                    View okButton = this.okButton;
                    if (okButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("okButton");
                        throw null;
                    }
                    okButton.setEnabled(true);
                    return;
                }
            }
        }
        // ServerResult code 6 is reported on the number field and returns without touching
        // okButton. Other server codes show the shared status toast and re-enable it.
        if (result instanceof ServerResult) {
            int code = ((ServerResult) result).code;
            if (code == 6) {
                TextView phoneNumberEditText = this.phoneNumberEditText;
                if (phoneNumberEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberEditText");
                    throw null;
                }
                phoneNumberEditText.setError(getString(2131886907));
                return;
            }
            String message = getString(2131886918, u2.g(code, "status "));
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View okButton = this.okButton;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okButton");
                throw null;
            }
            okButton.setEnabled(true);
            return;
        }
        // StatusResult, SuccessResult and CancelResult each show a short toast and re-enable
        // okButton.
        if (result instanceof StatusResult) {
            String message = getString(2131886918, u2.g(((StatusResult) result).code, "HTTP "));
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View okButton = this.okButton;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okButton");
                throw null;
            }
            okButton.setEnabled(true);
            return;
        }
        if (result instanceof SuccessResult) {
            String message = getString(2131886904);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            View okButton = this.okButton;
            if (okButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okButton");
                throw null;
            }
            okButton.setEnabled(true);
            return;
        }
        // Any other result type throws HttpException and leaves the button unchanged.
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
     * Unsubscribes after the base call, so later results are not delivered to this fragment.
     */
    @Override
    public final void u0() {
        super.u0();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.prefixEditText);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.prefixEditText = (EditText) findViewById;
        View findViewById2 = view.findViewById(R.id.phoneNumberEditText);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.phoneNumberEditText = (EditText) findViewById2;
        View findViewById3 = view.findViewById(R.id.okButton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.okButton = (Button) findViewById3;
        EditText editText = this.prefixEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefixEditText");
            throw null;
        }
        ValidationTextWatcher validationTextWatcher = this.prefixTextWatcher;
        editText.addTextChangedListener(validationTextWatcher);
        EditText editText2 = this.phoneNumberEditText;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberEditText");
            throw null;
        }
        // The number field has two listeners. PhoneNumberFormattingTextWatcher reformats the
        // number as it is typed, and the shared validation watcher is the same one used for the
        // prefix.
        editText2.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        editText2.addTextChangedListener(validationTextWatcher);
        Button button = this.okButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");
            throw null;
        }
        button.setOnClickListener(new ClickDispatcher(21, this));
        // A null or empty country from the default locale falls back to "US", which then takes the
        // prefix 1 path below.
        String country = Locale.getDefault().getCountry();
        if (country == null || country.length() == 0) {
            country = "US";
        }
        // Prefill and focus happen only on first creation. When state is being restored, the
        // fields and focus are left untouched.
        if (savedInstanceState == null) {
            // Canada and the US share the +1 prefix; other unknown countries get no prefix.
            boolean usesPrefixOne = false;
            // The switch compares hash codes first and then confirms with equals, because
            // different strings can share a hash. For example, "DE" hashes to 68*31+69 = 2177 and
            // "CA" to 67*31+65 = 2142.
            switch (country.hashCode()) {
                case 2142:
                    if (country.equals("CA")) {
                        usesPrefixOne = true;
                    }
                    break;
                case 2177:
                    // DE, GB and PL set their prefix directly, move focus to the number field and
                    // return before the shared code below.
                    if (country.equals("DE")) {
                        EditText editText3 = this.prefixEditText;
                        if (editText3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefixEditText");
                            throw null;
                        }
                        editText3.setText("49");
                        EditText editText4 = this.phoneNumberEditText;
                        if (editText4 != null) {
                            editText4.requestFocus();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberEditText");
                        throw null;
                    }
                    break;
                case 2267:
                    if (country.equals("GB")) {
                        EditText editText5 = this.prefixEditText;
                        if (editText5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefixEditText");
                            throw null;
                        }
                        editText5.setText("44");
                        EditText editText6 = this.phoneNumberEditText;
                        if (editText6 != null) {
                            editText6.requestFocus();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberEditText");
                        throw null;
                    }
                    break;
                case 2556:
                    if (country.equals("PL")) {
                        EditText editText7 = this.prefixEditText;
                        if (editText7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefixEditText");
                            throw null;
                        }
                        editText7.setText("48");
                        EditText editText8 = this.phoneNumberEditText;
                        if (editText8 != null) {
                            editText8.requestFocus();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberEditText");
                        throw null;
                    }
                    break;
                case 2718:
                    if (country.equals("US")) {
                        usesPrefixOne = true;
                    }
                    break;
            }
            // A country with no case here, or a hash match whose equals check failed, keeps an
            // empty prefix and gets focus on the prefix field.
            if (!usesPrefixOne) {
                EditText prefixEditText = this.prefixEditText;
                if (prefixEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefixEditText");
                    throw null;
                }
                prefixEditText.requestFocus();
                return;
            }
            // Only CA and US reach this point. They get prefix 1 with focus on the number field.
            EditText editText9 = this.prefixEditText;
            if (editText9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefixEditText");
                throw null;
            }
            editText9.setText("1");
            EditText editText10 = this.phoneNumberEditText;
            if (editText10 != null) {
                editText10.requestFocus();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phoneNumberEditText");
                throw null;
            }
        }
    }
}
