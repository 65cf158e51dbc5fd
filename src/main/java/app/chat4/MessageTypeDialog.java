/*
 * Builds an alert dialog whose two string resources are picked by the MessageType entry named in
 * the arguments. On dismissal it tells the profile's stats that the dialog is no longer shown.
 */
package app.chat4;

import android.content.Context;
import android.content.DialogInterface;

import profile.ProfileContext;
import app.roulette.ActionClickListener;
import app.ui2.AlertDialogFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MessageTypeDialog extends AlertDialogFragment {

    @Override
    public final void buildDialog() {
        // Bundle.getInt yields 0 when the key is absent, so a missing argument selects the first
        // entry, while an index beyond MessageType.entries throws from get.
        int index = requireArguments().getInt("messageType");
        MessageType messageType = (MessageType) MessageType.entries.get(index);
        Context context = requireContext();
        N5.b_2 builder = getAlertDialogBuilder();
        int ordinal = messageType.ordinal();
        // Ordinals 0 and 2 pass the same resource to t and differ only in the one passed to n; any
        // other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                builder.t(2131886463);
                builder.n(2131886460);
            } else {
                builder.t(2131886514);
                builder.n(2131886461);
            }
        } else {
            builder.t(2131886463);
            builder.n(2131886462);
        }
        builder.q(2131886732, new ActionClickListener(2, context));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        ProfileContext profileContext = this.profileCallbacks;
        // profileCallbacks must be set by the time of dismissal, otherwise checkNotNull throws
        // before the stats are touched.
        Intrinsics.checkNotNull(profileContext);
        B8.f0_2 dialogVisible = (B8.f0_2) profileContext.getStats().dialogVisible;
        Boolean hidden = Boolean.FALSE;
        dialogVisible.j(null, hidden);
    }
}
