/*
 * Confirmation dialog whose content comes from its argument bundle. Type Integer.MAX_VALUE gets
 * the label as its title, a fixed message and action 0. Any positive type gets a message formatted
 * with the label and action 1. A type of zero or less is dismissed at once.
 */
package app.contacts;

import android.os.BaseBundle;

import app.ui2.AlertDialogFragment;

public final class ItemDialogFragment extends AlertDialogFragment {
    public int itemType;
    public String itemId;
    public String itemLabel;
    public int callbackFragmentId;
    public int loaderId;
    public boolean popFragment;

    public ItemDialogFragment() {
        I0();
    }

    @Override
    public final void buildDialog() {
        final BaseBundle args = this.f;
        // Without arguments the fields keep their defaults, and itemType 0 then takes the dismiss
        // branch.
        if (args != null) {
            this.itemId = args.getString("KeyItemId");
            this.itemType = args.getInt("KeyItemType");
            this.itemLabel = args.getString("KeyItemLabel");
            this.callbackFragmentId = args.getInt("KeyCallbackFragmentId");
            this.loaderId = args.getInt("KeyLoaderId");
            this.popFragment = args.getBoolean("KeyPopFragment");
        }

        // Integer.MAX_VALUE is the type that ItemLongClickListener sets for a chat entry.
        if (itemType == Integer.MAX_VALUE) {
            ((i.e_2) getAlertDialogBuilder().c).d = itemLabel;
            getAlertDialogBuilder().n(2131886182);
            getAlertDialogBuilder().q(2131886392, new ActionDialogListener(this, 0));
            getAlertDialogBuilder().o(2131886251, null);
            ((i.e_2) getAlertDialogBuilder().c).m = false;
        } else if (itemType > 0) {
            ((i.e_2) getAlertDialogBuilder().c).d = itemLabel;
            ((i.e_2) getAlertDialogBuilder().c).f = getString(2131886183, itemLabel);
            getAlertDialogBuilder().q(2131886392, new ActionDialogListener(this, 1));
            getAlertDialogBuilder().o(2131886251, null);
            ((i.e_2) getAlertDialogBuilder().c).m = false;
        } else {
            L0(false, false);
        }
    }

    @Override
    public final void k0() {
        if (k0 != null && S()) {
            k0.setOnDismissListener(null);
        }

        super.k0();
    }
}
