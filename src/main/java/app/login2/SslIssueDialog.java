/*
 * Alert dialog whose text depends on the "sslIssue" argument: when it is true only a message is
 * set, otherwise a title and a different message are set. Both variants get the same positive
 * button and listener.
 */
package app.login2;

import android.os.BaseBundle;

import alerts.DialogBuilder;

import app.roulette.ActionClickListener;
import app.ui2.AlertDialogFragment;

public final class SslIssueDialog extends AlertDialogFragment {
    @Override
    public final void buildDialog() {
        BaseBundle baseBundle = requireArguments();
        DialogBuilder dialogBuilder = getAlertDialogBuilder();
        if (baseBundle.getBoolean("sslIssue")) {
            dialogBuilder.setMessage(2131886543);
        } else {
            dialogBuilder.setTitle(2131886539);
            dialogBuilder.setMessage(2131886538);
        }
        dialogBuilder.setPositiveButton(2131886862, new ActionClickListener(5, this));
    }
}
