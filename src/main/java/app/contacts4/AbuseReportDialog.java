/*
 * Shows a report dialog for one contact, where the user can tick reasons, type free text and ask
 * to ignore the contact, and then sends the report. buildDialog routes each reason checkbox and
 * the text field back to this fragment, so any change runs updateSubmitEnabled, which gates the
 * send button. The send button calls onClick, which reads the widgets into plain values and hands
 * them to sendReport. sendReport turns the reasons into bit flags plus a text, may mark the
 * contact ignored locally, and starts an AbuseReportSubmitCoroutine when the device is online.
 */
package app.contacts4;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import chat2.ChatController;
import chat2.ChatManager;
import chat2.Message2;
import chat2.MessageBuilder;
import chat2.MessageType;
import collections.EmptyList;
import collections.Maps;
import compat.CompatActivity;
import compat.CompatAlertDialog;
import compat.DialogParams;
import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import app.contacts2.TooManyContactsException;
import coroutines.CoroutineLauncher;
import app.ui2.AlertDialogFragment;
import pl.pellefen.abusereport.AbuseReporter;
import profile.Profile;
import profile.ProfileContext;
import runtime.IntRef;
import runtime.ObjectRef;
import app.support.ActionNames;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.commons.NetworkUtils;
import tasks.TaskSupport;
import tuples.Pair;

/**
 * The fragment is its own listener for the send button, the reason checkboxes and the free-text
 * field. The view fields are assigned in buildDialog, so reading any of them before that throws an
 * uninitialized-property exception.
 */
public final class AbuseReportDialog extends AlertDialogFragment implements DialogInterface.OnClickListener, CompoundButton.OnCheckedChangeListener, TextWatcher {
    // Own account numbers whose reports are signed with the mapped name.
    public static final Object REPORTER_NAMES;
    /**
     * This is true when the reported number was already an ignored contact at build time. It
     * disables the ignore checkbox, and it makes sendReport skip ignoring.
     */
    public boolean isContactIgnored;
    /**
     * The reported account number, read from the "contactGGNumber" argument and used both for the
     * ignore lookup and for the report.
     */
    public int contactNumber;
    public CheckBox ignoreContactCheckBox;
    public CheckBox reasonSpamCheckBox;
    public CheckBox reasonAbusiveMessagesCheckBox;
    public CheckBox reasonAbusiveAvatarCheckBox;
    public EditText reasonOtherEditText;

    static {
        // Keys are boxed Integers, so the int from Profile.number autoboxes to match on lookup.
        // Several keys can map to the same name.
        REPORTER_NAMES = Maps.mapOf(new Pair[]{new Pair(16473, "Alice"), new Pair(16801, "Bob"), new Pair(16829, "Carol"), new Pair(1224751, "Dave"), new Pair(1350065, "Dave"), new Pair(1906753, "Dave"), new Pair(62530771, "Dave"), new Pair(71090616, "Dave")});
    }

    @Override
    public final void buildDialog() {
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // The layout is inflated with no parent and is later handed to the builder as its custom
        // view.
        View view = layoutInflater.inflate(2131493135, null);
        View ignoreView = view.findViewById(2131296772);
        Intrinsics.checkNotNullExpressionValue(ignoreView, "findViewById(...)");
        this.ignoreContactCheckBox = (CheckBox) ignoreView;
        View spamView = view.findViewById(2131297012);
        Intrinsics.checkNotNullExpressionValue(spamView, "findViewById(...)");
        this.reasonSpamCheckBox = (CheckBox) spamView;
        View abusiveMessagesView = view.findViewById(2131297010);
        Intrinsics.checkNotNullExpressionValue(abusiveMessagesView, "findViewById(...)");
        this.reasonAbusiveMessagesCheckBox = (CheckBox) abusiveMessagesView;
        View abusiveAvatarView = view.findViewById(2131297009);
        Intrinsics.checkNotNullExpressionValue(abusiveAvatarView, "findViewById(...)");
        this.reasonAbusiveAvatarCheckBox = (CheckBox) abusiveAvatarView;
        View otherView = view.findViewById(2131297011);
        Intrinsics.checkNotNullExpressionValue(otherView, "findViewById(...)");
        // The free-text view is a TextInputLayout. Text is read from its inner EditText, and a
        // missing inner field fails the check below.
        EditText editText = ((TextInputLayout) otherView).getEditText();
        Intrinsics.checkNotNull(editText);
        this.reasonOtherEditText = editText;
        this.contactNumber = requireArguments().getInt("contactGGNumber");
        ProfileContext profileContext1 = this.profileCallbacks;
        Intrinsics.checkNotNull(profileContext1);
        Contact contact = profileContext1.getClient().getContactByGgNumber(this.contactNumber);
        // A number with no contact counts as not ignored.
        this.isContactIgnored = contact != null && contact.ignored;
        CheckBox checkBox = this.reasonSpamCheckBox;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonSpamCheckBox");
            throw null;
        }
        // Each reason widget calls back into this fragment, so the send button is recomputed on
        // every change. The ignore checkbox gets no listener, so it never affects that state.
        checkBox.setOnCheckedChangeListener(this);
        CheckBox checkBox2 = this.reasonAbusiveMessagesCheckBox;
        if (checkBox2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonAbusiveMessagesCheckBox");
            throw null;
        }
        checkBox2.setOnCheckedChangeListener(this);
        CheckBox checkBox3 = this.reasonAbusiveAvatarCheckBox;
        if (checkBox3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonAbusiveAvatarCheckBox");
            throw null;
        }
        checkBox3.setOnCheckedChangeListener(this);
        EditText editText2 = this.reasonOtherEditText;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonOtherEditText");
            throw null;
        }
        editText2.addTextChangedListener(this);
        CheckBox checkBox4 = this.ignoreContactCheckBox;
        if (checkBox4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ignoreContactCheckBox");
            throw null;
        }
        // A contact that is already ignored cannot be ignored again, so its box is disabled.
        checkBox4.setEnabled(!this.isContactIgnored);
        getAlertDialogBuilder().setTitle(2131886489);
        ((DialogParams) getAlertDialogBuilder().params).customView = view;
        ((DialogParams) getAlertDialogBuilder().params).cancelable = true;
        // The cancel button is given a null listener. Only the positive button routes to onClick.
        getAlertDialogBuilder().setNegativeButton(2131886251, null);
        getAlertDialogBuilder().setPositiveButton(getString(2131886773), this);
    }

    /**
     * Reason flags accumulate in intRef: spam sets 2, abusive messages set 4 and 16, avatar sets
     * 8, and free text sets 16. For example, spam plus avatar gives 2|8 = 10, while messages plus
     * free text give 20 because bit 16 repeats. objectRef carries the text sent with the report.
     * Both are mutable holders, and they are handed to the coroutine at the end.
     */
    public final void sendReport(i.j activity, int number, String showName, boolean reasonSpam, boolean reasonAbusiveMessages, boolean reasonAbusiveAvatar, boolean reasonOther, String opinion, boolean ignoreContact) {
        boolean ignoreFailed;
        IntRef intRef = new IntRef();
        ObjectRef objectRef = new ObjectRef();
        String messagesText = null;
        if (reasonSpam) {
            intRef.element |= 2;
        }
        if (reasonAbusiveMessages) {
            intRef.element |= 4 | 16;
            ProfileContext profileContext = this.profileCallbacks;
            Intrinsics.checkNotNull(profileContext);
            ChatManager chatManager = profileContext.getStorage();
            chatManager.ensureLoaded();
            // When there is no chat with the contact, no messages are attached, but the flags for
            // this reason are still set.
            ChatController chatController = chatManager.findChat(chatManager.chatKey(this.contactNumber));
            List recentMessages;
            if (chatController == null) {
                recentMessages = EmptyList.INSTANCE;
            } else {
                List<Message2> messages;
                // The message list is copied while holding the chat's lock, so the loop below
                // walks a stable snapshot.
                synchronized (chatController) {
                    messages = Collections.unmodifiableList(new ArrayList<>(chatController.messages));
                    Intrinsics.checkNotNullExpressionValue(messages, "unmodifiableList(...)");
                }
                ArrayList<String> texts = new ArrayList<>(10);
                recentMessages = texts;
                // Collects up to the last ten text messages, oldest first.
                for (int size = messages.size() - 1; -1 < size; size--) {
                    Message2 message = messages.get(size);
                    // Only messages that have a sender and are of TEXT type count. Inserting at
                    // index 0 while walking backwards keeps the list in chronological order. With
                    // 25 qualifying messages, the loop stops after adding the newest ten.
                    if (message.hasSender() && message.type == MessageType.TEXT) {
                        texts.add(0, message.body);
                        if (texts.size() == 10) {
                            break;
                        }
                    }
                }
            }
            JSONArray jsonArray = new JSONArray();
            for (String text : (List<String>) recentMessages) {
                jsonArray.put(text);
            }
            String string = jsonArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // Every \/ sequence in the serialized array is turned back into a plain slash. The
            // result reads like --- messages=["a","b"], or --- messages=[] for an empty chat.
            messagesText = "--- messages=".concat(kotlin.text.StringsKt.replace(string, "\\/", "/", false));
        }
        if (reasonAbusiveAvatar) {
            intRef.element |= 8;
        }
        // Free text is kept only when the other reason applies. Otherwise objectRef is set to
        // null, so a typed but unused opinion is dropped.
        if (reasonOther) {
            intRef.element |= 16;
            objectRef.element = opinion;
        } else {
            objectRef.element = null;
        }
        Profile profile = this.profile;
        Intrinsics.checkNotNull(profile);
        int reporterNumber = profile.number;
        // For a reporter number listed in REPORTER_NAMES, the text is rebuilt as the mapped name
        // followed by " (number)". When there is non-empty free text, "\n---\n" and that text are
        // appended. Bit 16 is always added on this path, even with no other reason.
        if (((Map) REPORTER_NAMES).containsKey(reporterNumber)) {
            intRef.element |= 16;
            Object obj = ((Map) REPORTER_NAMES).get(reporterNumber);
            Intrinsics.checkNotNull(obj);
            StringBuilder sb = new StringBuilder((String) obj);
            sb.append(" (");
            sb.append(reporterNumber);
            sb.append(')');
            CharSequence charSequence = (CharSequence) objectRef.element;
            if (charSequence != null && charSequence.length() != 0) {
                sb.append("\n---\n");
                sb.append((String) objectRef.element);
            }
            ProfileContext profileContext2 = this.profileCallbacks;
            Intrinsics.checkNotNull(profileContext2);
            ChatManager chatManager2 = profileContext2.getStorage();
            objectRef.element = sb.toString();
            // On this path a text event "report <number>" is also added to the chat returned by
            // openChat(45458887), separately from the network report.
            ChatController reportChat = chatManager2.openChat(45458887);
            MessageBuilder metadata = reportChat.getMetadata();
            metadata.type = MessageType.TEXT;
            metadata.setText("report " + number);
            reportChat.addEvent(metadata.build());
        }
        // The message dump is joined last, after any name prefix. It stands alone when the text is
        // null or blank, and otherwise follows the text after a single space.
        if (messagesText != null && !kotlin.text.StringsKt.isBlank(messagesText)) {
            CharSequence charSequence2 = (CharSequence) objectRef.element;
            objectRef.element = charSequence2 == null || kotlin.text.StringsKt.isBlank(charSequence2) ? messagesText : objectRef.element + " " + messagesText;
        }
        // Ignoring happens locally and before the network check, so it applies even offline. It is
        // skipped when the contact was already ignored or the box is unchecked.
        if (this.isContactIgnored || !ignoreContact) {
            ignoreFailed = false;
        } else {
            ProfileContext profileContext3 = this.profileCallbacks;
            Intrinsics.checkNotNull(profileContext3);
            ContactsManager contactsManager = profileContext3.getClient();
            Contact existingContact = contactsManager.getContactByGgNumber(number);
            // An unknown number gets a new contact created from showName, marked ignored and
            // stored through updateContact. A null showName fails the check here.
            if (existingContact == null) {
                Intrinsics.checkNotNull(showName);
                Contact newContact = contactsManager.createContact(showName);
                newContact.setGgNumber(number);
                newContact.setIgnored(true);
                try {
                    if (false) {
                        throw (TooManyContactsException) null;
                    }
                    contactsManager.updateContact(newContact);
                    ignoreFailed = false;
                } catch (TooManyContactsException unused) {
                    Toast.makeText(activity, 2131886122, Toast.LENGTH_LONG).show();
                    ignoreFailed = true;
                }
            } else {
                existingContact.setIgnored(true);
                ignoreFailed = false;
            }
        }
        boolean hasReasons = intRef.element != 0;
        // This short toast covers the ignore-only case: there are no reason flags, and the ignore
        // succeeded.
        if (!this.isContactIgnored && ignoreContact && !hasReasons && !ignoreFailed) {
            Toast.makeText(activity, 2131886491, Toast.LENGTH_SHORT).show();
        }
        // Offline, nothing is sent. A toast appears only when there were reasons, so an
        // ignore-only action stays silent here.
        if (!NetworkUtils.isConnected(activity)) {
            if (hasReasons) {
                Toast.makeText(activity, 2131886736, Toast.LENGTH_SHORT).show();
            }
        } else {
            Profile profile2 = this.profile;
            Intrinsics.checkNotNull(profile2);
            AbuseReporter abuseReporter = new AbuseReporter(activity, profile2.id);
            // The coroutine runs in the activity's scope and receives the holders, ignoreContact
            // and hasReasons. It is launched even when no reason flag is set.
            CoroutineLauncher.launch(TaskSupport.scopeOf(activity), null, null, new AbuseReportSubmitCoroutine(abuseReporter, number, intRef, objectRef, ignoreContact, hasReasons, activity, null), 3);
        }
    }

    // Enables the send button once at least one reason is given.
    public final void updateSubmitEnabled() {
        CompatAlertDialog alertDialog = this.dialog;
        if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            throw null;
        }
        // This reads the dialog's positive button, so the dialog must already exist when this
        // method is called.
        View positiveButton = alertDialog.controller.positiveButton;
        CheckBox checkBox = this.reasonSpamCheckBox;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonSpamCheckBox");
            throw null;
        }
        boolean enabled = true;
        // The checks short-circuit in order, and a ticked spam box skips the rest. The ignore
        // checkbox is never consulted. For example, if only whitespace is typed and no box is
        // ticked, the trimmed length is 0 and the button stays disabled.
        if (!checkBox.isChecked()) {
            CheckBox checkBox2 = this.reasonAbusiveMessagesCheckBox;
            if (checkBox2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reasonAbusiveMessagesCheckBox");
                throw null;
            }
            if (!checkBox2.isChecked()) {
                CheckBox checkBox3 = this.reasonAbusiveAvatarCheckBox;
                if (checkBox3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reasonAbusiveAvatarCheckBox");
                    throw null;
                }
                if (!checkBox3.isChecked()) {
                    EditText editText = this.reasonOtherEditText;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reasonOtherEditText");
                        throw null;
                    }
                    if (ActionNames.trim(editText.getText().toString()).length() <= 0) {
                        enabled = false;
                    }
                }
            }
        }
        positiveButton.setEnabled(enabled);
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        updateSubmitEnabled();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        i.j activity = (i.j) requireActivity();
        // The showName argument may be absent. sendReport needs it only when it has to create a
        // new ignored contact.
        String string = requireArguments().getString("showName");
        EditText editText = this.reasonOtherEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonOtherEditText");
            throw null;
        }
        String opinion = ActionNames.trim(editText.getText().toString()).toString();
        int number = this.contactNumber;
        CheckBox checkBox = this.reasonSpamCheckBox;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonSpamCheckBox");
            throw null;
        }
        boolean spamChecked = checkBox.isChecked();
        CheckBox checkBox2 = this.reasonAbusiveMessagesCheckBox;
        if (checkBox2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonAbusiveMessagesCheckBox");
            throw null;
        }
        boolean abusiveMessagesChecked = checkBox2.isChecked();
        CheckBox checkBox3 = this.reasonAbusiveAvatarCheckBox;
        if (checkBox3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonAbusiveAvatarCheckBox");
            throw null;
        }
        boolean abusiveAvatarChecked = checkBox3.isChecked();
        boolean hasOpinion = opinion.length() > 0;
        CheckBox checkBox4 = this.ignoreContactCheckBox;
        if (checkBox4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ignoreContactCheckBox");
            throw null;
        }
        sendReport(activity, number, string, spamChecked, abusiveMessagesChecked, abusiveAvatarChecked, hasOpinion, opinion, checkBox4.isChecked());
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        // Recomputed on every edit, so clearing the text disables the button again unless a box is
        // ticked.
        updateSubmitEnabled();
    }

    @Override
    public final void onResume() {
        // Recomputed on resume, so the button matches the widgets' current state rather than the
        // state it was created with.
        super.onResume();
        updateSubmitEnabled();
    }
}
