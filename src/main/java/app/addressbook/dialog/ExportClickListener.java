/*
 * Handles both buttons of the address-book export dialog, chosen by the action given at
 * construction. Action 0 records the legal agreement state as the profile's number. It then starts
 * a contacts export on a new NamedPriorityThread when READ_CONTACTS is already granted, or
 * otherwise requests that permission with request code 1. Any other action resets the agreement
 * state to 0.
 */
package app.addressbook.dialog;

import de.greenrobot.event.EventBus;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import events.ProfileCreatedEvent;

import i.j;

import pl.pellefen.addressbookexport.AddressBookExporter;
import pl.pellefen.addressbookexport.ContactsExportTask;

import app.concurrent.NamedPriorityThread;

import profile.Profile;

public final class ExportClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ExportDialogFragment fragment;

    public ExportClickListener(ExportDialogFragment exportDialogFragment, int i) {
        this.action = i;
        this.fragment = exportDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        ExportDialogFragment exportDialogFragment = this.fragment;
        switch (action) {
            case 0:
                Profile profile = exportDialogFragment.profile;
                // Without a profile the click does nothing, and no agreement state is recorded.
                if (profile != null) {
                    int profileNumber = profile.number;
                    j activity = exportDialogFragment.A0();
                    AddressBookExporter addressBookExporter = (AddressBookExporter) AddressBookExporter.logger.b(activity);
                    addressBookExporter.setLegalAgreementState(profileNumber);
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == 0) {
                        long profileId = profile.id;
                        // exportRunning is set before the thread starts, so a second click during
                        // a running export starts no second task. The toast and the
                        // ProfileCreatedEvent still follow in either case.
                        if (!addressBookExporter.exportRunning) {
                            addressBookExporter.exportRunning = true;
                            new NamedPriorityThread(new ContactsExportTask(addressBookExporter, profileId, profileNumber), 0).start();
                        }
                        Toast.makeText(addressBookExporter.appContext, 2131886129, Toast.LENGTH_LONG).show();
                        EventBus.getDefault().post(new ProfileCreatedEvent(profileId));
                        return;
                    }
                    // No export starts on this path; only the permission request is made.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"}, 1);
                    return;
                }
                return;
            default:
                ((AddressBookExporter) AddressBookExporter.logger.b(exportDialogFragment.requireContext())).setLegalAgreementState(0);
                return;
        }
    }
}
