/*
 * Turns the interlocutor picker into an invite flow. Confirming, when checkConnection passes,
 * connects the selected interlocutors to a conference and closes the activity. Picking a single
 * item opens an InviteContactDialog or shows a toast.
 */
package app.chat4;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import pl.pellefen.chat.ui.InterlocutorPickerFragment;
import contactlist.InviteContactDialog;
import kotlin.jvm.internal.Intrinsics;

public final class InviteFragment extends InterlocutorPickerFragment {
    @Override
    public final void onSelectionConfirmed() {
        if (this.checkConnection()) {
            connectSelectedInterlocutorsToConference();

            // When checkConnection fails nothing happens and the picker stays open.
            this.closeActivity(false);
        }
    }

    @Override
    public final void onInterlocutorChosen(InterlocutorItem item) {
        // Only multi items open the invite dialog for their contact id. Other items show a toast
        // chosen by checking preselected, then hasTrailingIcon, then disabled, with the label as argument.
        if (item.multi) {
            int contactCid = item.cidPosition;
            InviteContactDialog id = new InviteContactDialog();
            Bundle args = new Bundle();
            // The item's cidPosition is handed to the dialog under the contactCidToInvite key.
            args.putInt("contactCidToInvite", contactCid);
            id.setArguments(args);
            id.show(this.getParentFragmentManager(), id.getDialogTag());
        }

        else {
            // For example, an item that is both preselected and disabled gets the preselected
            // message.
            int stringRes = item.preselected ? 2131886727 : (item.hasTrailingIcon ? 2131886731 :
                    (item.disabled ? 2131886725 : 2131886730));

            Context  context = this.requireContext();
            String str = context.getString(stringRes, item.label);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }

    }
}
