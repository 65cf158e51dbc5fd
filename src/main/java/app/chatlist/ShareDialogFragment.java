/*
 * Builds the share confirmation dialog. The message names the recipient from the SHOW_NAME
 * argument, Cancel uses listener mode 0 and Send uses mode 1.
 */
package app.chatlist;

import android.os.Bundle;

import app.ui2.AlertDialogFragment;

import pl.pellefen.R;

public final class ShareDialogFragment extends AlertDialogFragment {
    @Override
    public final void buildDialog() {
        final Bundle args = requireArguments();
        final String showName = args.getString("SHOW_NAME");
        final String message = this.getString(R.string.sendFileText, showName);
        this.getAlertDialogBuilder().setMessage(message);
        this.getAlertDialogBuilder().setNegativeButton(R.string.cancel, new ShareClickListener(this, 0));
        this.getAlertDialogBuilder().setPositiveButton(R.string.send, new ShareClickListener(this, 1));
    }
}
