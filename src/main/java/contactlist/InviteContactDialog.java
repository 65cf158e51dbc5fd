/*
 * Builds an invitation prompt for the contact whose id is given in the contactCidToInvite
 * argument. The contact's kind, taken by ordinal, picks the invite text, and an unknown contact
 * counts as the CID kind. For the SMS kind, the dialog first checks that the device has telephony
 * and an app that resolves an SMS intent; if not, it becomes an information dialog with only a
 * close button. Sending is left to InviteClickListener.
 */
package contactlist;

import android.content.Context;
import android.content.Intent;

import alerts.DialogBuilder;

import compat.AlertParams;

import app.contacts2.Contact;

import app.contacts2.ContactKind;

import intents.SmsIntentFactory;


import pl.pellefen.R;

import profile.ProfileContext;

import app.ui2.AlertDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class InviteContactDialog extends AlertDialogFragment {
    @Override
    public final void buildDialog() {
        int i = requireArguments().getInt("contactCidToInvite");
        // An id of 0 or below fails here, so the dialog cannot be built without a positive id.
        if (!(i > 0)) {
            throw new IllegalStateException("Check failed.");
        }
        Context context = requireActivity();
        ProfileContext profileContext = getProfileContext();
        Intrinsics.checkNotNull(profileContext);
        Contact contactById = profileContext.getClient().getContactById(i);
        // An unknown id falls back to the CID kind, so a missing contact still gets the CID
        // invitation text.
        ContactKind contactKind = contactById != null ? contactById.getContactKind() : ContactKind.CID;
        String str = null;
        if (contactKind == ContactKind.SMS) {
            // Telephony alone is not enough; an app must also resolve the SMS intent.
            boolean canSendSms = context.getPackageManager().hasSystemFeature("android.hardware.telephony");
            if (canSendSms) {
                Intent intent = SmsIntentFactory.create(null, null);
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits the check to activities
                // that accept default intents.
                if (context.getPackageManager().resolveActivity(intent, 65536) != null) {
                    canSendSms = true;
                } else {
                    canSendSms = false;
                }
            }
            if (!canSendSms) {
                String message = getString(R.string.no_apps_commide);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                DialogBuilder builder = getAlertDialogBuilder();
                String title = getString(R.string.no_sms_apps_header);
                ((AlertParams) builder.params).title = title;
                getAlertDialogBuilder().setPositiveButton(R.string.close, null);
                ((AlertParams) getAlertDialogBuilder().params).message = message;
                // Returning here leaves no send button, so nothing can be sent from this dialog.
                return;
            }
        }
        // Switching on ordinal ties these cases to the declaration order of ContactKind, so
        // reordering that enum changes which text each kind gets.
        switch (contactKind.ordinal()) {
            case 1:
                str = getString(R.string.sms_invite_template_body);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                break;
            case 2:
                str = getString(R.string.email_invite_template_body);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                break;
            default:
                str = getString(R.string.invite_cid_template_body);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                break;
        }
        // contactById may be null here, and InviteClickListener then falls back to i.
        getAlertDialogBuilder().setPositiveButton(R.string.send_invite, new InviteClickListener(contactById, profileContext, i, contactKind, this));
        getAlertDialogBuilder().setNegativeButton(R.string.cancel, null);
        ((AlertParams) getAlertDialogBuilder().params).message = str;
    }
}
