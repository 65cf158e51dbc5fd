/*
 * Serves as a single text watcher for many screens: kind picks the type target is cast to and the
 * check that runs after each edit. Most kinds enable or disable a button from the current text.
 * Kind 2 resets the link check, kind 4 clears an input error, and kind 5 delays a search by 500
 * ms. A target of the wrong type for its kind makes the cast throw ClassCastException.
 */
package app.ui2;

import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import gif.GifFragment;
import app.os.InputCheck;
import app.registration2.RegistrationCodeFragment;
import app.registration2.RegistrationFragment;
import app.registration2.RegistrationPhoneFragment;
import app.registration2.RegistrationSmsFragment;
import app.socialLinks.ui.PhoneNumberFragment;
import app.socialLinks.ui.SocialLinkFragment;
import app.widget.NoOpTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import pl.pellefen.chat.ui.ChatInputAreaView;
import pl.pellefen.contact.ui.AddContactFragment;

public final class ValidationTextWatcher extends NoOpTextWatcher {

    // Selects which kind of target object is updated on text changes.
    public final int kind;

    /**
     * Held as Object and cast on every call according to kind.
     */
    public final Object target;

    public ValidationTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                InputDialogFragment inputDialogFragment = (InputDialogFragment) this.target;
                // Trimming keeps the button disabled for blank input; for example, "  " trims to
                // length 0.
                inputDialogFragment.positiveButton.setEnabled(inputDialogFragment.inputField.getText().toString().trim().length() > 0);
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(editable, "s");
                ChatInputAreaView.onInputChanged((ChatInputAreaView) this.target);
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(editable, "e");
                SocialLinkFragment socialLinkFragment = (SocialLinkFragment) this.target;
                InputCheck inputCheck = socialLinkFragment.inputCheck;
                if (inputCheck != null) {
                    // The checked flag is cleared and the check reset only when an input check
                    // exists; otherwise the edit changes nothing.
                    socialLinkFragment.checked = false;
                    inputCheck.reset();
                }
                return;
            }
            case 3: {
                PhoneNumberFragment phoneNumberFragment = (PhoneNumberFragment) this.target;
                if (phoneNumberFragment.submitButton != null) {
                    // Separators are stripped before counting, so "555-1234" counts 7 digits and
                    // enables the button only if expectedLength is 7.
                    boolean complete = PhoneNumberUtils.stripSeparators(phoneNumberFragment.phoneEditText.getText().toString()).length() == phoneNumberFragment.expectedLength;
                    phoneNumberFragment.submitButton.setEnabled(complete);
                }
                return;
            }
            // Any edit clears a previously shown error on the number field.
            case 4:
                ((AddContactFragment) this.target).numberInput.setError(null);
                return;
            case 5: {
                Handler handler = ((GifFragment) this.target).searchHandler;
                // Pending searches are dropped before a new one is posted, so a burst of edits
                // produces a single message carrying the text present 500 ms after the last one.
                handler.removeCallbacksAndMessages(null);
                Message obtain = Message.obtain();
                // The message's what stays 0; the trimmed text travels in obj.
                obtain.obj = StringsKt.trim(String.valueOf(editable)).toString();
                handler.sendMessageDelayed(obtain, 500L);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(editable, "s");
                RegistrationFragment registrationFragment = (RegistrationFragment) this.target;
                View view = registrationFragment.createAccountButton;
                if (view == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; the later cases follow the same pattern.
                    Intrinsics.throwUninitializedPropertyAccessException("createAccountButton");
                    throw null;
                }
                view.setEnabled(registrationFragment.isFormFilled());
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(editable, "s");
                View view2 = ((RegistrationCodeFragment) this.target).confirmButton;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
                    throw null;
                }
                // Any non-empty text enables the button, including text made only of spaces.
                view2.setEnabled(editable.length() > 0);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(editable, "s");
                RegistrationPhoneFragment registrationPhoneFragment = (RegistrationPhoneFragment) this.target;
                View view3 = registrationPhoneFragment.okButton;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("okButton");
                    throw null;
                }
                EditText editText = registrationPhoneFragment.prefixEditText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefixEditText");
                    throw null;
                }
                CharSequence text = editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                boolean enabled;
                // Both the prefix and the number must be non-empty; a filled prefix with an empty
                // number gives false.
                if (text.length() > 0) {
                    EditText editText2 = registrationPhoneFragment.phoneNumberEditText;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberEditText");
                        throw null;
                    }
                    CharSequence text2 = editText2.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    if (text2.length() > 0) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                view3.setEnabled(enabled);
                return;
            }
            // Every kind from 9 upward reaches this branch and is cast to RegistrationSmsFragment.
            default: {
                Intrinsics.checkNotNullParameter(editable, "s");
                View view4 = ((RegistrationSmsFragment) this.target).okButton;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("okButton");
                    throw null;
                }
                view4.setEnabled(editable.length() > 0);
                return;
            }
        }
    }
}
