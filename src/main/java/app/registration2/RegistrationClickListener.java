/*
 * Handles clicks on the registration screen for one RegistrationFragment. Kinds 0 to 3 only resync
 * the accept-all box, while any other kind validates the form and, if it passes, starts account
 * creation. Validation reads the trimmed contact channel, the raw password and the four consent
 * boxes. It marks each failing field with an error and remembers the first failing one, in the
 * order contact, password, terms of service, so focus lands there. A passing form shows the
 * activity's progress bar, hides the keyboard, asks the session to create the account and disables
 * the submit button; the fragment's event handlers enable it again later.
 */
package app.registration2;

import android.app.ActivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.contact.ValidationPatterns;
import app.login3.LoginSession;
import app.util2.AppUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import pl.pellefen.registration.ui.RegistrationActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegistrationClickListener implements View.OnClickListener {
    /**
     * Set by the fragment when it wires each view and decides which branch of onClick runs; the
     * fragment gives 4 to the submit button.
     */
    public final int kind;
    public final RegistrationFragment fragment;

    public RegistrationClickListener(RegistrationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kinds 0-3 belong to the consent check boxes, any other kind submits the registration form.
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RegistrationFragment fragment = this.fragment;
        switch (kind) {
            // A tap on any consent box only needs accept-all recomputed from all four boxes, so
            // these branches share one call.
            case 0:
                fragment.updateAcceptAllCheckBox();
                return;
            case 1:
                fragment.updateAcceptAllCheckBox();
                return;
            case 2:
                fragment.updateAcceptAllCheckBox();
                return;
            case 3:
                fragment.updateAcceptAllCheckBox();
                return;
            default:
                // The submit path throws at once when the device reports a monkey run or a user
                // test harness, so no account request is made in those runs.
                if (ActivityManager.isUserAMonkey()) {
                    throw new IllegalStateException("User is a monkey");
                }
                if (ActivityManager.isRunningInUserTestHarness()) {
                    throw new IllegalStateException("Running in user test harness");
                }
                EditText contactChannelInput = fragment.contactChannelInput;
                if (contactChannelInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
                    throw null;
                }
                final String channel = StringsKt.trim(contactChannelInput.getText().toString()).toString();
                EditText passwordInput = fragment.passwordInput;
                if (passwordInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                    throw null;
                }
                String password = passwordInput.getText().toString();
                CompoundButton tosCheckBox = fragment.tosCheckBox;
                if (tosCheckBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tosCheckBox");
                    throw null;
                }
                // The consent states are captured here and passed to createAccount unchanged; of
                // the four, only terms of service is checked below.
                final boolean tosAccepted = tosCheckBox.isChecked();
                CompoundButton termsCommercialsCheckBox = fragment.termsCommercialsCheckBox;
                if (termsCommercialsCheckBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("termsCommercialsCheckBox");
                    throw null;
                }
                final boolean termsCommercialsAccepted = termsCommercialsCheckBox.isChecked();
                CompoundButton termsMarketingCheckBox = fragment.termsMarketingCheckBox;
                if (termsMarketingCheckBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("termsMarketingCheckBox");
                    throw null;
                }
                final boolean termsMarketingAccepted = termsMarketingCheckBox.isChecked();
                CompoundButton termsProfilingCheckBox = fragment.termsProfilingCheckBox;
                if (termsProfilingCheckBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("termsProfilingCheckBox");
                    throw null;
                }
                final boolean termsProfilingAccepted = termsProfilingCheckBox.isChecked();
                // A channel is accepted when it matches either the email pattern or the phone
                // pattern; isPhone serves only as the second half of that test.
                boolean isPhone = ValidationPatterns.PHONE_PATTERN.matcher(channel).matches();
                boolean valid;
                View firstErrorView;
                if (!ValidationPatterns.EMAIL_PATTERN.matcher(channel).matches() && !isPhone) {
                    TextView contactChannelInput2 = fragment.contactChannelInput;
                    if (contactChannelInput2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
                        throw null;
                    }
                    // The contact field is checked first, so when it fails it always becomes the
                    // field that gets focus.
                    contactChannelInput2.setError(fragment.getString(2131886903));
                    firstErrorView = fragment.contactChannelInput;
                    if (firstErrorView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
                        throw null;
                    }
                    valid = false;
                } else {
                    valid = true;
                    firstErrorView = null;
                }
                // The password is rejected when it is blank or contains a character matched by the check.
                int i = 0;
                // The error block is reached in two ways: a character that N0.c_2.u flags stops
                // the scan early, or the scan finishes and the password is blank. A nonblank
                // password with no flagged character breaks out and leaves valid unchanged.
                // Example: "" ends the scan at once, is blank and fails.
                while (true) {
                    if (i < password.length()) {
                        char c = password.charAt(i);
                        if (!N0.c_2.u(c)) {
                            i++;
                            continue;
                        }
                    } else if (!StringsKt.isBlank(password)) {
                        break;
                    }
                    TextView passwordInput2 = fragment.passwordInput;
                    if (passwordInput2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                        throw null;
                    }
                    int length2 = password.length();
                    int j = 0;
                    String passwordErrorMessage;
                    // The message is chosen by scanning again. A flagged character gives one text;
                    // otherwise the password failed for being blank and gets the other text, the
                    // same one the fragment shows for server error code 3.
                    while (true) {
                        if (j < length2) {
                            if (N0.c_2.u(password.charAt(j))) {
                                passwordErrorMessage = fragment.getString(2131886909);
                                break;
                            } else {
                                j++;
                            }
                        } else {
                            passwordErrorMessage = fragment.getString(2131886908);
                            break;
                        }
                    }
                    passwordInput2.setError(passwordErrorMessage);
                    // Only the first failing field is kept, so with a bad contact and a bad
                    // password, focus still goes to the contact field.
                    if (firstErrorView == null) {
                        firstErrorView = fragment.passwordInput;
                        if (firstErrorView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                            throw null;
                        }
                    }
                    valid = false;
                    break;
                }
                // Of the four consents, only terms of service blocks submission; the other three
                // are just passed on.
                if (!tosAccepted) {
                    TextView tosTextView = fragment.tosTextView;
                    if (tosTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tosTextView");
                        throw null;
                    }
                    tosTextView.setError(fragment.getString(2131886913));
                    if (firstErrorView == null) {
                        firstErrorView = fragment.tosTextView;
                        if (firstErrorView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tosTextView");
                            throw null;
                        }
                    }
                    valid = false;
                }
                // valid stays true only when none of the three checks above set it to false.
                if (valid) {
                    RegistrationActivity activity = (RegistrationActivity) fragment.A0();
                    // The progress bar is read through the activity's Lazy, so it is created on
                    // first use and the same instance is returned afterwards.
                    Object progressBar = ((Lazy) activity.progressBar).getValue();
                    Intrinsics.checkNotNullExpressionValue(progressBar, "getValue(...)");
                    ((SmoothProgressBar) progressBar).setVisibility(View.VISIBLE);
                    AppUtils.hideKeyboard(activity);
                    LoginSession session = fragment.getViewModel();
                    // createAccount runs while holding the session's monitor, so it cannot
                    // interleave with other code that synchronizes on the same session object.
                    synchronized (session) {
                        Intrinsics.checkNotNullParameter(channel, "channel");
                        session.getState().createAccount(channel, password, tosAccepted, termsCommercialsAccepted, termsMarketingAccepted, termsProfilingAccepted);
                    }
                    // A disabled button ignores taps, so a second click cannot send a second
                    // request until a result event makes the fragment enable the button again from
                    // isFormFilled().
                    Button createAccountButton = fragment.createAccountButton;
                    if (createAccountButton != null) {
                        createAccountButton.setEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("createAccountButton");
                        throw null;
                    }
                }
                // Reaching this point means valid is false, and every branch that sets valid to
                // false also sets firstErrorView, so it is never null here.
                Intrinsics.checkNotNull(firstErrorView);
                firstErrorView.requestFocus();
                return;
        }
    }
}
