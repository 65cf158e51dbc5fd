/*
 * Hosts the directory search screen inside the drawer activity and keeps one tagged
 * BraledexSearchFragment across recreation. On start it posts a ProfileMergedEvent for the current
 * profile. It then checks two static pending slots, one on AddressBookExporter and one on
 * ContactImporter, and acts on each that holds an event: the first opens the export dialog for its
 * profile id and the second starts a contact import with its tag. Both slots are only read here,
 * not cleared.
 */
package pl.pellefen.braledex;

import android.content.Intent;
import android.os.Bundle;
import events.ProfileEvent;
import events.ProfileMergedEvent;
import events.ProfileTaggedEvent;
import de.greenrobot.event.EventBus;
import pl.pellefen.addressbookexport.AddressBookExporter;
import app.braledex.ui.BraledexSearchFragment;
import contactimport.ContactImporter;
import app.ui2.AdBannerFragment;
import app.ui2.MainDrawerActivity;
import app.widget.LazyValue;
import kotlin.jvm.internal.Intrinsics;

public final class BraledexActivity extends MainDrawerActivity {
    public static final String FRAGMENT_TAG = "BraledexFragment";
    public static final String EXTRA_SEARCH_KEYWORD = "KEYWORD";

    @Override
    public final void onProfileReady(Bundle savedInstanceState) {
        super.onProfileReady(savedInstanceState);
        // Runs after the parent has finished its own profile setup, so the drawer is marked shown
        // only once the profile is ready.
        markDrawerShown();
    }

    @Override
    public final String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public final AdBannerFragment createFragmentFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String searchKeyword = extras.getString(EXTRA_SEARCH_KEYWORD);
        }
        // Looks up a fragment already attached under FRAGMENT_TAG first, so a recreated activity
        // gets that fragment back instead of a second copy.
        BraledexSearchFragment fragment = (BraledexSearchFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);

        if (fragment == null) {
            fragment = new BraledexSearchFragment();
        }

        return fragment;
    }

    @Override
    public final void onStart() {
        super.onStart();

        EventBus bus = EventBus.getDefault();
        // Throws if profile is still null, so onStart needs the profile loaded before the activity
        // starts.
        Intrinsics.checkNotNull(profile);
        ProfileMergedEvent profileMergedEvent = new ProfileMergedEvent(profile.id);
        bus.post(profileMergedEvent);

        LazyValue lazyExporter = AddressBookExporter.holder;
        ProfileEvent event = AddressBookExporter.pendingExport;

        if (event != null) {
            ((AddressBookExporter) lazyExporter.get(this)).showExportDialog(this, event.profileId);
        }

        LazyValue lazyTagHandler = ContactImporter.provider;
        ProfileTaggedEvent tagEvent = ContactImporter.pendingEvent;

        if (tagEvent != null) {
            ((ContactImporter) lazyTagHandler.get(this)).importContacts(this, tagEvent.tag, tagEvent.profileId);
        }
    }
}
