/*
 * Hosts the contact list as the drawer screen's fragment, shows or hides the progress bar on
 * request, and on each start turns work left waiting in two static fields into coroutines: an
 * address book export held in AddressBookExporter.pendingExport and a confirmation held in
 * ContactImporter.pendingEvent. Both are launched in this activity's lifecycle scope on the main
 * dispatcher, and each gets its own coroutine.
 */
package pl.pellefen.contactslist;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui2.AdBannerFragment;
import app.ui2.MainDrawerActivity;
import contactimport.ContactImporter;
import contactlist.AddressBookExportCoroutine;
import contactlist.ContactImportCoroutine;
import contactlist.ContactListFragment;
import coroutines.Launcher;
import events.ProfileSyncedEvent;
import events.ProfileTaggedEvent;
import kotlinx.coroutines.Dispatchers;
import pl.pellefen.R;
import pl.pellefen.addressbookexport.AddressBookExporter;

/**
 * The contact list, the launcher screen: a drawer screen whose fragment lists the profile's
 * contacts. An address book export or a phone confirmation that waited for this screen is offered
 * when it starts.
 */
public final class ContactListActivity extends MainDrawerActivity {

    /**
     * The intent is ignored, so every start gets a fresh ContactListFragment.
     */
    @Override
    public final AdBannerFragment createFragmentFromIntent(Intent intent) {
        return new ContactListFragment();
    }

    public final void setProgressVisible(boolean visible) {
        // When the layout has no progress bar the call does nothing.
        View progress = findViewById(R.id.progress_bar);
        if (progress != null) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Read on every start rather than once, so a value still set at the next start launches
        // another coroutine.
        ProfileSyncedEvent export = AddressBookExporter.pendingExport;
        if (export != null) {
            Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), null,
                    new AddressBookExportCoroutine(this, export, null), 2);
        }
        ProfileTaggedEvent confirmation = ContactImporter.pendingEvent;
        if (confirmation != null) {
            Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), null,
                    new ContactImportCoroutine(this, confirmation, null), 2);
        }
    }
}
