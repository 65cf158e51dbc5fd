/*
 * Hosts the settings layout with a toolbar and serves as its ProfileHolder, reading the current
 * profile from the shared AppDatabase, which is created on first need. A permission result with
 * request code 1 is passed, together with the current profile, to AddressBookExporter.
 */
package pl.pellefen.preferences;

import android.os.Bundle;

import java.util.Objects;

import pl.pellefen.R;
import pl.pellefen.addressbookexport.AddressBookExporter;

import profile.AppDatabase;
import profile.Profile;
import profile.ProfileContext;
import profile.ProfileHolder;

import app.ui2.BaseThemedActivity;

public final class SettingsActivity extends BaseThemedActivity implements ProfileHolder {
    public static final int defaultValue = 0;

    @Override
    public final ProfileContext getProfileContext() {
        // Same double-checked lazy creation as in PreferenceLookup: a second read under the class
        // lock keeps two threads from building two databases.
        AppDatabase db = AppDatabase.instance;
        if (db == null) {
            synchronized (AppDatabase.class) {
                db = AppDatabase.instance;
                if (db == null) {
                    db = new AppDatabase(this);
                    AppDatabase.instance = db;
                }
            }
        }
        Objects.requireNonNull(db);
        // Null when no profile context is held; getProfile then returns a null profile.
        return (ProfileContext)db.profileHolder().getValue();
    }

    @Override
    public final Profile getProfile() {
        ProfileContext context = getProfileContext();
        if (context != null) {
            return context.getProfile();
        } else {
            return null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        requireToolbar();

        a.a_2 actionBar = q();
        Objects.requireNonNull(actionBar);
        actionBar.T(true);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes get only the superclass handling.
        if (requestCode != 1) {
            return;
        }

        Profile profile = getProfile();
        // A result for request code 1 with no current profile throws NullPointerException here.
        Objects.requireNonNull(profile);

        AddressBookExporter exporter = (AddressBookExporter)AddressBookExporter.logger.getOrCreate(this);
        exporter.handlePermissionsResult(this, profile, permissions, grantResults);
    }
}
