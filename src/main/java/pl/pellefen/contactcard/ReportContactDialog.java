/*
 * Shows a dialog for reporting the contact with a given ggNumber, offering four reason checkboxes,
 * free text for the other reason and an option to ignore the contact. onSetupDialog inflates and
 * binds the layout, reads whether the contact is already ignored and registers the dialog as
 * listener, so each reason change re-runs updateSubmitButton. Pressing OK builds a reason bitmask
 * and may mark the contact ignored locally. When online, it then sends a ReportContactRequest, and
 * ReportResultCallback shows the outcome as a toast.
 */
package pl.pellefen.contactcard;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.pellefen.R;
import pl.pellefen.api.ReportContactRequest;
import pl.pellefen.commons.KeyboardUtils;
import pl.pellefen.commons.NetworkUtils;
import pl.pellefen.contacts.Contact;
import pl.pellefen.contacts.ContactManager;
import pl.pellefen.contacts.TooManyContactsException;
import pl.pellefen.ui.BaseActivity;
import pl.pellefen.ui.BaseDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves as the OK click listener, the watcher of the other-reason text and the
 * checked-change listener of the reason boxes.
 */
public class ReportContactDialog extends BaseDialogFragment implements DialogInterface.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.ignore_contact)
    CheckBox mIgnoreContact;
    @BindView(R.id.reason_spam)
    CheckBox mReasonSpam;
    @BindView(R.id.reason_abusive_messages)
    CheckBox mReasonAbusiveMessages;
    @BindView(R.id.reason_abusive_avatar)
    CheckBox mReasonAbusiveAvatar;
    @BindView(R.id.reason_other)
    CheckBox mReasonOther;
    @BindView(R.id.reason_other_text)
    EditText mReasonOtherText;


    private int contactNumber;
    /**
     * True if the contact was already ignored at setup; the ignore box is then disabled and
     * onClick skips ignoring. It stays false when no contact is stored for the number.
     */
    private boolean contactIgnored;

    /**
     * showName is used only if OK has to create a new contact in order to mark it ignored.
     */
    public static ReportContactDialog newInstance(int ggNumber, String showName) {
        ReportContactDialog dialog = new ReportContactDialog();
        Bundle args = new Bundle();
        args.putInt("contactGGNumber", ggNumber);
        args.putString("showName", showName);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void onSetupDialog(Bundle savedInstanceState) {
        View view = ((BaseActivity) getActivity()).getLayoutInflater().inflate(R.layout.report_contact, null);
        ButterKnife.bind(this, view);

        contactNumber = getArguments().getInt("contactGGNumber");
        Contact contact = ((BaseActivity) getActivity()).getServices().getContactManager().getContact(contactNumber);

        contactIgnored = false;
        if (contact != null) {
            contactIgnored = contact.isIgnored();
        }

        // The ignore box gets no listener, so toggling it never changes whether OK is enabled.
        mReasonSpam.setOnCheckedChangeListener(this);
        mReasonAbusiveMessages.setOnCheckedChangeListener(this);
        mReasonAbusiveAvatar.setOnCheckedChangeListener(this);
        mReasonOther.setOnCheckedChangeListener(this);
        mReasonOtherText.addTextChangedListener(this);

        mIgnoreContact.setEnabled(!contactIgnored);

        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setNegativeButton(R.string.cancel, null);
        dialogBuilder.setPositiveButton(getString(R.string.ok), this);
    }

    /**
     * Runs after super.onStart(), which shows the dialog, so the positive button exists when
     * updateSubmitButton sets its initial state.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateSubmitButton();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateSubmitButton();

        if (buttonView == mReasonOther) {
            mReasonOtherText.setEnabled(isChecked);
            if (isChecked) {
                mReasonOtherText.requestFocus();
                KeyboardUtils.showKeyboard(getContext(), mReasonOtherText);
            }
        }
    }

    /**
     * Each checked box adds one bit: spam 0x02, abusive messages 0x04, abusive avatar 0x08, other
     * 0x10. Spam plus other gives 0x12 (18). The other text is sent only when the other box is
     * checked; otherwise it stays null.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = (BaseActivity) getActivity();
        String showName = getArguments().getString("showName");

        int reason = 0;
        if (mReasonSpam.isChecked()) {
            reason |= 0x02;
        }
        if (mReasonAbusiveMessages.isChecked()) {
            reason |= 0x04;
        }
        if (mReasonAbusiveAvatar.isChecked()) {
            reason |= 0x08;
        }

        String reasonOtherText = null;
        if (mReasonOther.isChecked()) {
            reason |= 0x10;

            reasonOtherText = mReasonOtherText.getText().toString();
        }

        // Set only when adding the new contact hits the contact limit; it suppresses the ignore
        // toast below.
        boolean error = false;
        if (!contactIgnored && mIgnoreContact.isChecked()) {
            ContactManager contactManager = activity.getServices().getContactManager();

            Contact contact = contactManager.getContact(contactNumber);
            // No stored contact: one is created from showName, given the number and added already
            // marked ignored.
            if (contact == null) {
                contact = contactManager.createContact(showName);
                contact.setGGNumber(contactNumber);
                contact.setIgnored(true);

                try {
                    contactManager.addContact(contact);
                } catch (TooManyContactsException tmce) {
                    Toast.makeText(getActivity(), R.string.add_contact_too_many_contacts, Toast.LENGTH_LONG).show();

                    error = true;
                }
            } else {
                contact.setIgnored(true);
            }
        }

        boolean abuseRepot = reason != 0;
        // Ignoring without any reason gets its toast here, because the callback stays silent when
        // no reason is set.
        if (!contactIgnored && mIgnoreContact.isChecked() && !abuseRepot && !error) {
            Toast.makeText(activity, R.string.ignore_abuse_ignored, Toast.LENGTH_SHORT).show();
        }

        // When online, the request is sent with the ignore flag even if reason is 0. When offline,
        // a toast appears only if a reason was chosen.
        if (NetworkUtils.isConnected(activity)) {
            long sessionId = getSession().getId();
            ReportContactRequest request = new ReportContactRequest(activity, sessionId);
            request.send(contactNumber, reason, reasonOtherText, mIgnoreContact.isChecked(),
                    new ReportResultCallback(getActivity(), abuseRepot));
        } else {
            if (abuseRepot) {
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * OK is enabled by spam, abusive messages or abusive avatar, or by other with non-empty text.
     * Other checked with an empty field leaves it disabled.
     */
    private void updateSubmitButton() {
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(mReasonSpam.isChecked()
                || mReasonAbusiveMessages.isChecked() || mReasonAbusiveAvatar.isChecked()
                || (mReasonOther.isChecked() && !TextUtils.isEmpty(mReasonOtherText.getText().toString())));
    }

    /**
     * Toasts only when notify is set: a successful response shows the sent message, while an
     * unsuccessful response or a failure shows the sending error.
     */
    private static class ReportResultCallback implements Callback<Void> {
        private final Context context;
        private final boolean notify;

        ReportResultCallback(Context context, boolean notify) {
            // Only the application context is kept, so the callback holds no reference to the
            // activity, which may be gone when the result arrives.
            this.context = context.getApplicationContext();
            this.notify = notify;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (notify) {
                if (response.isSuccessful()) {
                    Toast.makeText(context, R.string.ignore_abuse_sent, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.ignore_abuse_sending_error, Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (notify) {
                Toast.makeText(context, R.string.ignore_abuse_sending_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
