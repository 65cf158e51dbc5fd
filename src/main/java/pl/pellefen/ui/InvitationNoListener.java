package pl.pellefen.ui;

import android.view.View;

/** The error dialog's No: refreshes the chats notification and closes. */
final class InvitationNoListener implements View.OnClickListener {
    private final ErrorDialogActivity activity;

    InvitationNoListener(ErrorDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ErrorDialogActivity.updateNotification(activity);
        activity.finish();
    }
}
