/*
 * Dialog asking the user to allow or block a sharing setting for the current profile. Its two
 * buttons call updateStatus with true or false, which clears the confirmation flag in SyncLocks
 * and launches a background save of the choice. onStart runs after the dialog exists, lets the
 * title wrap over several lines, and replaces the empty placeholder message with text from a
 * string resource.
 */
package ui.dialog;

import app.ui2.LoginStateAwareActivity;

import fragments.SimpleDialogFragment;

import profile.Profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import appcompat.AlertParams;
import androidx.fragment.app.FragmentActivity;


import kotlinx.CoroutineLauncher;
import kotlinx.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.login3.LinkHelper;
import kotlin.jvm.internal.Intrinsics;

import materialdialog.MaterialAlertDialogBuilder;

import pl.pellefen.R;
import pl.pellefen.preferences.AccountSettingsClient;

import scheduling.DefaultIoScheduler;
import scheduling.DefaultScheduler;

public final class ConfirmDialog extends SimpleDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle(R.string.settings_contact_online_status_friend_confirm);
        ((AlertParams) builder.P).mMessage = "";
        builder.setPositiveButton(R.string.sharingsettings_allowed, new ConfirmClickListener(this, 0));
        builder.setNegativeButton(R.string.sharingsettings_blocked, new ConfirmClickListener(this, 1));
        return builder.create();
    }

    public final void updateStatus(boolean z) {
        // Requires the host activity to be a LoginStateAwareActivity with a non-null profile;
        // otherwise the cast or checkNotNull throws.
        LoginStateAwareActivity activity = (LoginStateAwareActivity) requireActivity();
        Profile profile = activity.profile;
        Intrinsics.checkNotNull(profile);
        long profileId = profile.id;
        int number = profile.number;
        // The settings client is built from the profile's id and number, so the save applies to
        // the profile active when the button was clicked.
        AccountSettingsClient client = new AccountSettingsClient(activity, profileId, number);
        // The confirmation flag is cleared on the calling thread before the save starts, so
        // observers see it change whether or not the save succeeds.
        SyncLocks.confirmLiveData.setValue(Boolean.FALSE);
        DefaultScheduler scheduler = Dispatchers.Default;
        DefaultIoScheduler dispatcher = DefaultIoScheduler.INSTANCE;
        SaveSettingLambda task = new SaveSettingLambda(client, z, null);
        // The save runs in GlobalScope on the IO dispatcher, so it is not cancelled when the
        // dialog or activity goes away.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, dispatcher, null, task, 2);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A null dialog, title view or message view each raises IllegalStateException instead of
        // being skipped.
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            View findViewById = dialog.findViewById(R.id.alertTitle);
            if (findViewById != null) {
                ((TextView) findViewById).setSingleLine(false);
                View findViewById2 = dialog.findViewById(android.R.id.message);
                if (findViewById2 != null) {
                    TextView textView = (TextView) findViewById2;
                    FragmentActivity activity = requireActivity();
                    String message = getString(R.string.settings_contact_online_status_friend_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The message resource is applied through LinkHelper.setLinkedHtml instead of
                    // plain setText.
                    LinkHelper.setLinkedHtml(activity, textView, message);
                    return;
                }
                throw new IllegalStateException("Required value was null.");
            }
            throw new IllegalStateException("Required value was null.");
        }
        throw new IllegalStateException("Required value was null.");
    }
}
