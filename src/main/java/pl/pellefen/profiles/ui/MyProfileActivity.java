/*
 * Drawer screen for the user's own profile, which shows a ProfileFragment as its content. Each
 * time it starts, it posts a ProfileHiddenEvent for the current profile id. It then checks for an
 * export event waiting on AddressBookExporter and a tag event waiting on ContactImporter, and
 * hands each one it finds to that singleton.
 */
package pl.pellefen.profiles.ui;

import app.ui2.MainDrawerActivity;
import app.ui2.AdBannerFragment;

import de.greenrobot.event.EventBus;
import events.ProfileEvent;
import events.ProfileHiddenEvent;
import events.ProfileTaggedEvent;

import cache.TextCache;

import singleton.SingletonHolder;

import contactimport.ContactImporter;

import profile.Profile;

import pl.pellefen.addressbookexport.AddressBookExporter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

public final class MyProfileActivity extends MainDrawerActivity {
    /**
     * Created along with the activity, with this activity and null as its arguments.
     */
    public final TextCache presenter = new TextCache(this, null);

    @Override // app.ui2.MainDrawerActivity
    public final AdBannerFragment createFragmentFromIntent(Intent intent) {
        // The intent is ignored; every launch gets a new ProfileFragment.
        return new ProfileFragment();
    }

    @Override // app.ui2.LoginStateAwareActivity
    public final void onProfileReady(Bundle bundle) {
        super.onProfileReady(bundle);
        markDrawerShown();
    }

    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        Profile profile = this.profile;
        // Requires the profile to be set by the time the activity starts; a null profile throws
        // here.
        Intrinsics.checkNotNull(profile);
        EventBus.getDefault().post(new ProfileHiddenEvent(profile.id));
        SingletonHolder exporterHolder = AddressBookExporter.logger;
        Objects.requireNonNull(exporterHolder);
        ProfileEvent profileEvent = AddressBookExporter.pendingExport;
        // Only a pending export leads to the dialog, and the event is not cleared here, so it is
        // acted on again on every start while it stays set.
        if (profileEvent != null) {
            ((AddressBookExporter) exporterHolder.getOrCreate(this)).showExportDialog(this,
                    profileEvent.profileId);
        }
        SingletonHolder tagHolder = ContactImporter.provider;
        Objects.requireNonNull(tagHolder);
        ProfileTaggedEvent profileTaggedEvent = ContactImporter.pendingEvent;
        // A pending tag event starts an import with its tag and profile id; like the export, it is
        // not cleared here.
        if (profileTaggedEvent != null) {
            ((ContactImporter) tagHolder.getOrCreate(this)).importContacts(this, profileTaggedEvent.tag,
                    profileTaggedEvent.profileId);
        }
    }
}
