/*
 * Runs the account registration form. It binds the contact, password, consent and submit views,
 * restores saved credentials or a suggested channel, and reacts to results posted on the default
 * EventBus. i0 must run first because it assigns every view field, and most other methods throw an
 * uninitialized-property exception while a field is still null. v0 then wires the listeners and
 * builds the suggestions adapter, which the suggestion handlers need. t0 registers for events and
 * text changes and u0 undoes both, so events only arrive between those two calls. Submission
 * itself happens in RegistrationClickListener; the handlers here show its outcome and re-enable
 * the submit button.
 */
package app.registration2;

import app.ui2.ValidationTextWatcher;

import app.login3.CancelResult;
import app.login3.ErrorResult;
import app.login3.LinkHelper;
import app.login3.LoginSession;
import app.login3.PersistentFields;
import app.login3.RecentSuggestionsAdapter;
import app.login3.ServerResult;
import app.login3.StatusResult;
import app.login3.SuccessResult;

import app.result.ChatSearcher;
import app.result.ErrorReport;
import app.result.ErrorWrapper;
import app.result.ParticipantAdapter;

import app.roulette.ActionClickListener;
import app.roulette.ClickHandler2;

import de.greenrobot.event.EventBus;
import fragments.BaseFragment;

import N5.b_2;

import o2.k_2;

import i.e_2;
import i.j;


import ui.painter.LazyValueProvider;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.u2;
import com.google.android.gms.internal.measurement.v1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegistrationFragment extends BaseFragment {
    /**
     * Every view field stays null until i0 inflates the layout. Each read goes through a null
     * check that throws with a property name, and for some fields that name differs from the
     * field's own (contactChannelTextView, passwordEditText).
     */
    public AutoCompleteTextView contactChannelInput;
    public EditText passwordInput;
    public CheckBox acceptAllCheckBox;
    public CheckBox tosCheckBox;
    public TextView tosTextView;
    public CheckBox termsCommercialsCheckBox;
    public TextView termsCommercialsTextView;
    public CheckBox termsMarketingCheckBox;
    public TextView termsMarketingTextView;
    public CheckBox termsProfilingCheckBox;
    public TextView termsProfilingTextView;
    public Button createAccountButton;
    /**
     * Built in v0, not in i0, so the two suggestion event handlers throw if an event arrives
     * before v0 has run.
     */
    public RecentSuggestionsAdapter contactChannelSuggestionsAdapter;
    /**
     * Resolved on the first getViewModel() call and kept, since a Lazy value does not change once
     * initialized; every handler therefore works on the same LoginSession.
     */
    public final Lazy viewModel = B1_2.x(new LazyValueProvider(23, this));
    /**
     * One watcher instance is added to both text fields in t0 and removed from both in u0;
     * removeTextChangedListener only finds it because it is the same instance.
     */
    public final ValidationTextWatcher textWatcher = new ValidationTextWatcher(6, this);

    /**
     * Dialog opened for error code 1. It looks the session up through LoginSession.DEFAULT_CONFIG,
     * not through the fragment's viewModel.
     */
    public static final class ContactInfoDialog extends k_2 {
        @Override
        public final Dialog M0(Bundle savedInstanceState) {
            g0(savedInstanceState);
            final j activity = A0();
            final LoginSession session = (LoginSession) LoginSession.DEFAULT_CONFIG.get(activity);
            PersistentFields persistentFields = session.persistentFields;
            if (persistentFields != null) {
                // The message follows channelType: "phone" and "email" each get their own text.
                // Null and every other value, including a differently cased "Email", fall through
                // to the generic text because equals is case-sensitive.
                String contactMethod = persistentFields.channelType;
                String message;
                if (contactMethod == null) {
                    contactMethod = "";
                }
                if (contactMethod.equals("phone")) {
                    message = getString(2131886896);
                } else if (contactMethod.equals("email")) {
                    message = getString(2131886894);
                } else {
                    message = getString(2131886895);
                }
                Intrinsics.checkNotNull(message);
                // The session's user id and the chosen message are stored on the builder's params,
                // together with an ActionClickListener bound to the same activity.
                b_2 builder = new b_2(A0());
                String userId = session.getUserId();
                e_2 params = (e_2) builder.c;
                params.d = userId;
                params.f = message;
                ActionClickListener listener = new ActionClickListener(10, activity);
                params.k = params.a.getText(2131886542);
                params.l = listener;
                builder.q(2131886773, null);
                return builder.c();
            }
            // Without persistentFields on the session, no dialog can be built, and this throws
            // instead of returning.
            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
            throw null;
        }
    }

    /**
     * Maps each error code of a failed account request to feedback, in list order. 1 opens the
     * contact-info dialog; 2, 5 and 7 mark the contact field with three different texts; 3 marks
     * the password; 4 marks the terms-of-service label; and any other code shows a toast naming
     * it. Each field branch also requests focus, so the last field error in the list keeps focus.
     * For [3, 4], the password shows its error, but focus ends on the terms label.
     */
    public final void onEventMainThread(ErrorReport event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (Number number : (List<Number>) event.errors) {
            int intValue = number.intValue();
            if (intValue == 1) {
                // Shown in the parent fragment manager with the class's simple name as tag; each
                // code-1 event adds another dialog instance.
                new ContactInfoDialog().show(getParentFragmentManager(), ContactInfoDialog.class.getSimpleName());
            } else if (intValue != 2) {
                if (intValue == 3) {
                    EditText passwordInput = this.passwordInput;
                    if (passwordInput != null) {
                        passwordInput.setError(getString(2131886908));
                        passwordInput.requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                        throw null;
                    }
                } else if (intValue == 4) {
                    TextView tosTextView = this.tosTextView;
                    if (tosTextView != null) {
                        tosTextView.setError(getString(2131886913));
                        tosTextView.requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tosTextView");
                        throw null;
                    }
                } else if (intValue == 5) {
                    AutoCompleteTextView contactChannelInput = this.contactChannelInput;
                    if (contactChannelInput != null) {
                        contactChannelInput.setError(getString(2131886906));
                        contactChannelInput.requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
                        throw null;
                    }
                } else if (intValue != 7) {
                    // The code and a label are passed through u2.g, and the result fills the
                    // shared failure text, so an unknown code still reaches the user.
                    String s = getString(2131886918, u2.g(intValue, "createAccount "));
                    Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                    Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT).show();
                } else {
                    AutoCompleteTextView contactChannelInput2 = this.contactChannelInput;
                    if (contactChannelInput2 != null) {
                        contactChannelInput2.setError(getString(2131886925));
                        contactChannelInput2.requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
                        throw null;
                    }
                }
            } else {
                AutoCompleteTextView contactChannelInput3 = this.contactChannelInput;
                if (contactChannelInput3 != null) {
                    contactChannelInput3.setError(getString(2131886903));
                    contactChannelInput3.requestFocus();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
                    throw null;
                }
            }
        }
        // Runs after all codes have been handled, so the button the submit click disabled comes
        // back only if both text fields still hold nonblank text.
        Button createAccountButton = this.createAccountButton;
        if (createAccountButton != null) {
            createAccountButton.setEnabled(isFormFilled());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("createAccountButton");
            throw null;
        }
    }

    /**
     * Shows one toast for the outcome type of a request. ErrorResult code 6 has its own text;
     * other ErrorResult codes and ServerResult and StatusResult codes use the shared failure text
     * with different labels; SuccessResult and CancelResult each map to a fixed text. Any other
     * subtype throws NoWhenBranchMatchedException, so a new result type needs a branch here.
     */
    public final void onEventMainThread(ErrorWrapper event) {
        Intrinsics.checkNotNullParameter(event, "event");
        v1_2 errorType = event.errorType;
        String message;
        if (errorType instanceof ErrorResult) {
            int code = ((ErrorResult) errorType).code;
            if (code == 6) {
                message = getString(2131886655);
            } else {
                message = getString(2131886918, u2.g(code, "appStatus "));
            }
        } else if (errorType instanceof ServerResult) {
            message = getString(2131886918, u2.g(((ServerResult) errorType).code, "status "));
        } else if (errorType instanceof StatusResult) {
            message = getString(2131886918, u2.g(((StatusResult) errorType).code, "HTTP "));
        } else if (errorType instanceof SuccessResult) {
            message = getString(2131886904);
        } else {
            if (!(errorType instanceof CancelResult)) {
                throw new NoWhenBranchMatchedException();
            }
            message = getString(2131886796);
        }
        Intrinsics.checkNotNull(message);
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        // As with error reports, the submit button is re-enabled from isFormFilled() after the
        // toast, whatever the outcome type.
        Button createAccountButton = this.createAccountButton;
        if (createAccountButton != null) {
            createAccountButton.setEnabled(isFormFilled());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("createAccountButton");
            throw null;
        }
    }

    /**
     * Copies the session's open-watcher list into the adapter's suggestions and refreshes it. An
     * empty list leaves the current suggestions in place rather than clearing them.
     */
    public final void onEventMainThread(ParticipantAdapter event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Collection history = (Collection) getViewModel().openWatcher.result;
        if (!history.isEmpty()) {
            RecentSuggestionsAdapter recentSuggestionsAdapter = this.contactChannelSuggestionsAdapter;
            if (recentSuggestionsAdapter != null) {
                ArrayList suggestions = recentSuggestionsAdapter.suggestions;
                // Clearing first makes this a replacement rather than an append, so repeated
                // events do not duplicate entries.
                suggestions.clear();
                suggestions.addAll(history);
                recentSuggestionsAdapter.refresh();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contactChannelSuggestionsAdapter");
            throw null;
        }
    }

    /**
     * Fills the contact field with the first close-watcher item and moves focus to the password
     * while the field is still empty, so a restored or typed channel stays, then copies the whole
     * list into the adapter's history. An empty list changes nothing.
     */
    public final void onEventMainThread(ChatSearcher event) {
        Intrinsics.checkNotNullParameter(event, "event");
        List channelSuggestions = getViewModel().closeWatcher.result;
        Collection collection = (Collection) channelSuggestions;
        if (!collection.isEmpty()) {
            TextView contactChannelInput = this.contactChannelInput;
            if (contactChannelInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
                throw null;
            }
            // Evaluated once before setText, because after filling, the length is no longer zero,
            // yet the focus step below must still know that a fill happened.
            boolean fill = contactChannelInput.length() == 0;
            if (fill) {
                contactChannelInput.setText((CharSequence) channelSuggestions.get(0));
            }
            View passwordInput = this.passwordInput;
            if (passwordInput != null) {
                if (fill) {
                    passwordInput.requestFocus();
                }
                RecentSuggestionsAdapter recentSuggestionsAdapter = this.contactChannelSuggestionsAdapter;
                if (recentSuggestionsAdapter != null) {
                    ArrayList history = recentSuggestionsAdapter.history;
                    history.clear();
                    // The adapter keeps this history list apart from the suggestions list filled
                    // by the open-watcher handler, and each is replaced as a whole.
                    history.addAll(collection);
                    recentSuggestionsAdapter.refresh();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contactChannelSuggestionsAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
    }

    /**
     * True only when both contact and password contain a non-whitespace character, so "  " counts
     * as empty. Format and consents are not checked here, so the button can be enabled for input
     * the click handler will still reject.
     */
    public final boolean isFormFilled() {
        EditText contactChannelInput = this.contactChannelInput;
        if (contactChannelInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
            throw null;
        } else if (StringsKt.isBlank(contactChannelInput.getText())) {
            return false;
        } else {
            EditText passwordInput = this.passwordInput;
            if (passwordInput != null) {
                return !StringsKt.isBlank(passwordInput.getText());
            }
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
    }

    /**
     * Every call reads the same Lazy, so after the first call this returns the stored session
     * without creating it again.
     */
    public final LoginSession getViewModel() {
        return (LoginSession) viewModel.getValue();
    }

    /**
     * Checks accept-all only when the terms-of-service, profiling, commercial and marketing boxes
     * are all checked. The chain stops at the first unchecked box, so later boxes are not read and
     * their null checks are skipped. setChecked does not fire the accept-all box's click listener,
     * so this call cannot loop back into itself.
     */
    public final void updateAcceptAllCheckBox() {
        boolean acceptAll;
        CompoundButton compoundButton = this.tosCheckBox;
        if (compoundButton != null) {
            if (compoundButton.isChecked()) {
                CompoundButton compoundButton2 = this.termsProfilingCheckBox;
                if (compoundButton2 != null) {
                    if (compoundButton2.isChecked()) {
                        CompoundButton compoundButton3 = this.termsCommercialsCheckBox;
                        if (compoundButton3 != null) {
                            if (compoundButton3.isChecked()) {
                                CompoundButton compoundButton4 = this.termsMarketingCheckBox;
                                if (compoundButton4 != null) {
                                    acceptAll = compoundButton4.isChecked();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("termsMarketingCheckBox");
                                    throw null;
                                }
                            } else {
                                acceptAll = false;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("termsCommercialsCheckBox");
                            throw null;
                        }
                    } else {
                        acceptAll = false;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("termsProfilingCheckBox");
                    throw null;
                }
            } else {
                acceptAll = false;
            }
            CompoundButton compoundButton5 = this.acceptAllCheckBox;
            if (compoundButton5 != null) {
                compoundButton5.setChecked(acceptAll);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("acceptAllCheckBox");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tosCheckBox");
            throw null;
        }
    }

    @Override
    public final View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the container only supplies layout parameters and the view is
        // not added to it here.
        View inflate = inflater.inflate(2131493129, container, false);
        View findViewById = inflate.findViewById(2131296575);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.contactChannelInput = (AutoCompleteTextView) findViewById;
        View findViewById2 = inflate.findViewById(2131296974);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.passwordInput = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(2131296280);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.acceptAllCheckBox = (CheckBox) findViewById3;
        View findViewById4 = inflate.findViewById(2131297224);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.tosCheckBox = (CheckBox) findViewById4;
        View findViewById5 = inflate.findViewById(2131297225);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.tosTextView = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(2131297180);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.termsCommercialsCheckBox = (CheckBox) findViewById6;
        View findViewById7 = inflate.findViewById(2131297181);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.termsCommercialsTextView = (TextView) findViewById7;
        View findViewById8 = inflate.findViewById(2131297182);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.termsMarketingCheckBox = (CheckBox) findViewById8;
        View findViewById9 = inflate.findViewById(2131297183);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.termsMarketingTextView = (TextView) findViewById9;
        View findViewById10 = inflate.findViewById(2131297184);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.termsProfilingCheckBox = (CheckBox) findViewById10;
        View findViewById11 = inflate.findViewById(2131297185);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.termsProfilingTextView = (TextView) findViewById11;
        View findViewById12 = inflate.findViewById(2131296610);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.createAccountButton = (Button) findViewById12;
        return inflate;
    }

    @Override
    public final void t0() {
        super.t0();
        EventBus.getDefault().register(this);
        EditText editText = this.contactChannelInput;
        if (editText != null) {
            editText.addTextChangedListener(this.textWatcher);
            EditText editText2 = this.passwordInput;
            if (editText2 != null) {
                editText2.addTextChangedListener(this.textWatcher);
                Button button = this.createAccountButton;
                if (button != null) {
                    // Computed directly, so the button matches any text already in the fields
                    // before the watcher was added.
                    button.setEnabled(isFormFilled());
                    j linkParent = A0();
                    TextView textView = this.tosTextView;
                    if (textView != null) {
                        String string = getString(2131886924);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        LinkHelper.setLinkedHtml(linkParent, textView, string);
                        TextView textView2 = this.termsCommercialsTextView;
                        if (textView2 != null) {
                            String string2 = getString(2131886921);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            LinkHelper.setLinkedHtml(linkParent, textView2, string2);
                            TextView textView3 = this.termsMarketingTextView;
                            if (textView3 != null) {
                                String string3 = getString(2131886922);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                LinkHelper.setLinkedHtml(linkParent, textView3, string3);
                                TextView textView4 = this.termsProfilingTextView;
                                if (textView4 != null) {
                                    String string4 = getString(2131886923);
                                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                    LinkHelper.setLinkedHtml(linkParent, textView4, string4);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("termsProfilingTextView");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("termsMarketingTextView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("termsCommercialsTextView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tosTextView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("createAccountButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
        throw null;
    }

    @Override
    public final void u0() {
        super.u0();
        EventBus.getDefault().unregister(this);
        EditText editText = this.contactChannelInput;
        if (editText != null) {
            editText.removeTextChangedListener(this.textWatcher);
            EditText editText2 = this.passwordInput;
            if (editText2 != null) {
                editText2.removeTextChangedListener(this.textWatcher);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
            throw null;
        }
    }

    @Override
    public final void v0(View view, Bundle savedInstanceState) {
        String password;
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        TextView textView = this.tosTextView;
        if (textView != null) {
            // Colour value 0 is fully transparent, so tapping a link in these labels leaves no
            // highlight behind it.
            textView.setHighlightColor(0);
            TextView textView2 = this.termsCommercialsTextView;
            if (textView2 != null) {
                textView2.setHighlightColor(0);
                CheckBox checkBox = this.acceptAllCheckBox;
                if (checkBox != null) {
                    checkBox.setOnClickListener(new ClickHandler2(5, checkBox, this));
                    CheckBox checkBox2 = this.tosCheckBox;
                    if (checkBox2 != null) {
                        checkBox2.setOnClickListener(new RegistrationClickListener(this, 0));
                        checkBox2.setOnCheckedChangeListener(new CheckChangeErrorListener(this, 0));
                        CheckBox checkBox3 = this.termsProfilingCheckBox;
                        if (checkBox3 != null) {
                            checkBox3.setOnClickListener(new RegistrationClickListener(this, 1));
                            CheckBox checkBox4 = this.termsCommercialsCheckBox;
                            if (checkBox4 != null) {
                                checkBox4.setOnClickListener(new RegistrationClickListener(this, 2));
                                checkBox4.setOnCheckedChangeListener(new CheckChangeErrorListener(this, 1));
                                CheckBox checkBox5 = this.termsMarketingCheckBox;
                                if (checkBox5 != null) {
                                    checkBox5.setOnClickListener(new RegistrationClickListener(this, 3));
                                    Button button = this.createAccountButton;
                                    if (button != null) {
                                        button.setOnClickListener(new RegistrationClickListener(this, 4));
                                        List channelSuggestions = getViewModel().closeWatcher.result;
                                        String userId = getViewModel().getUserId();
                                        PersistentFields persistentFields = getViewModel().persistentFields;
                                        if (persistentFields != null) {
                                            password = persistentFields.password;
                                            // Restore previously entered credentials, otherwise prefill the first suggestion.
                                            if (userId != null && userId.length() != 0 && password != null && password.length() != 0) {
                                                CompoundButton tosBox = this.tosCheckBox;
                                                if (tosBox == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tosCheckBox");
                                                    throw null;
                                                }
                                                // Checking the box fires the
                                                // CheckChangeErrorListener set above and clears any
                                                // terms error. It does not fire the click listener,
                                                // so accept-all is not recomputed here.
                                                tosBox.setChecked(true);
                                                TextView passwordInput = this.passwordInput;
                                                if (passwordInput == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                                                    throw null;
                                                }
                                                passwordInput.setText(password);
                                                TextView contactChannelInput = this.contactChannelInput;
                                                if (contactChannelInput != null) {
                                                    contactChannelInput.setText(userId);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
                                                    throw null;
                                                }
                                            } else if (!((Collection) channelSuggestions).isEmpty()) {
                                                TextView contactChannelInput2 = this.contactChannelInput;
                                                if (contactChannelInput2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
                                                    throw null;
                                                }
                                                contactChannelInput2.setText((CharSequence) channelSuggestions.get(0));
                                                View passwordInput2 = this.passwordInput;
                                                if (passwordInput2 != null) {
                                                    passwordInput2.requestFocus();
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                                                    throw null;
                                                }
                                            }
                                            // Built after any restore, so it starts with the lists
                                            // current at this point; later watcher events replace
                                            // its contents through the handlers above.
                                            this.contactChannelSuggestionsAdapter = new RecentSuggestionsAdapter(context, channelSuggestions, getViewModel().openWatcher.result);
                                            AutoCompleteTextView autoCompleteTextView = this.contactChannelInput;
                                            if (autoCompleteTextView != null) {
                                                autoCompleteTextView.setAdapter(contactChannelSuggestionsAdapter);
                                                // A threshold of 1 makes the dropdown appear after
                                                // the first typed character.
                                                autoCompleteTextView.setThreshold(1);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("contactChannelTextView");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("createAccountButton");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("termsMarketingCheckBox");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("termsCommercialsCheckBox");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("termsProfilingCheckBox");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tosCheckBox");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("acceptAllCheckBox");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("termsCommercialsTextView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tosTextView");
        throw null;
    }
}
