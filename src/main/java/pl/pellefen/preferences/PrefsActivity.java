/*
 * Settings screen built from R.xml.preferences that applies the chosen theme before creation,
 * optionally shrinks itself to the privacy category, and keeps list summaries current. For the
 * active profile, if there is one, it creates a PrivacySettingsSync and posts a
 * ProfileSettingsEvent on each start. On destroy it compares three privacy options with the
 * Boolean snapshots in iconChanged, descriptionsChanged and contactListChanged, then sends only
 * the changed ones. A theme change on pre-Honeycomb devices starts a restart on a background
 * thread. clearCaches wipes the config store, the contact table and the cache directories.
 */
package pl.pellefen.preferences;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;
import android.support.v7.app.ab;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;
import java.io.File;
import java.io.IOException;

import pl.pellefen.R;
import pl.pellefen.commons.NavigationHelper;
import pl.pellefen.commons.db.DbUtils;
import pl.pellefen.commons.dialogs.ProgressDialogHelper;
import pl.pellefen.commons.io.files.FileUtils;
import pl.pellefen.commons.threads.BackgroundThread;
import pl.pellefen.config.ConfigStore;
import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.database.DatabaseHelper;
import pl.pellefen.events.ProfileSettingsEvent;
import pl.pellefen.profiles.ActiveProfile;
import pl.pellefen.profiles.Profile;
import pl.pellefen.profiles.ProfileManager;
import pl.pellefen.ui.theme.ThemeUtils;

import retrofit.Callback;

public class PrefsActivity extends ThemedActivity {

	private static final String TAG = PrefsActivity.class.getSimpleName();

	/**
	 * One shared callback instance handles every sync.save call.
	 */
	private static final Callback<Void> callback = new VoidCallback();

	AppPreferences settings;
	ActiveProfile profileManager;
	private Profile profile;
	PelleFenApplication application;

	ListPreference iconPreference;
	ListPreference descriptionsPreference;
	private ListPreference themePreference;
	ListPreference cacheSizePreference;
	RingtonePreference ringtonePreference;
	Preference cleanCachePreference;
	Preference preference;
	Preference preference2;
	Preference ignoredContactsPreference;
	CheckBoxPreference statusForStrangersPreference;
	CheckBoxPreference messagesFromStrangersPreference;
	CheckBoxPreference aolPreference;

	/**
	 * A null value means no earlier value was recorded, and onDestroy then counts that option as
	 * unchanged.
	 */
	volatile Boolean iconChanged;
	volatile Boolean descriptionsChanged;
	volatile Boolean contactListChanged;

	/**
	 * Theme read in onCreate; onDestroy compares it with the current theme to decide whether a
	 * pre-Honeycomb restart is needed.
	 */
	private GaduTheme cacheDirSnapshot;
	private PrivacySettingsSync sync;

	private final Preference.OnPreferenceClickListener cleanCacheListener = new PrefsPreferenceClickListener(this);

	private final SharedPreferences.OnSharedPreferenceChangeListener prefsChangeListener =
	  new PrefsChangeListener(this);

	private final OkClickListener syncListener = new PrivacyOkClickListener(this);

	@Override
	@TargetApi(11)
	protected void onCreate(final Bundle savedInstanceState) {

		// The theme must be set before super.onCreate so the window and its views are created with
		// it.
		final int themeId = ThemeUtils.getThemeResId(this);
		super.setTheme(themeId);

		// Below Lollipop, the dark solid-action-bar theme gets an explicit dark window background.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && themeId == R.style.Theme_PelleFen_Dark_SolidActionBar) {
			getWindow().setBackgroundDrawableResource(R.color.background_material_dark);
		}

		super.onCreate(savedInstanceState);
		// Runs after super.onCreate because it walks up from the list view that the base class has
		// already set up.
		setupToolbar();

		application = (PelleFenApplication) getApplication();
		// With no active profile, profile stays null, so no sync is created and onStart posts no
		// event.
		profileManager = ProfileManager.getInstance(this).getActiveProfile();

		if (profileManager != null) {
			profile = profileManager.getProfile();
		}

		addPreferencesFromResource(R.xml.preferences);
		settings = AppPreferences.getInstance(this);

		// Registered here and unregistered first thing in onDestroy so the listener does not
		// outlive the activity.
		settings.registerOnSharedPreferenceChangeListener(prefsChangeListener);

		final Intent intent = getIntent();
		final boolean onlyPrivacyVisible = intent.getBooleanExtra("onlyPrivacyVisible", false);

		iconPreference = (ListPreference) findPreference("icon_preference");
		descriptionsPreference = (ListPreference) findPreference("descriptions_preference");
		themePreference = (ListPreference) findPreference("gadu_theme_preference");

		cacheSizePreference = (ListPreference) findPreference("edisc_cache_size_preference");
		ringtonePreference = (RingtonePreference) findPreference("ringtone_preference");

		// List summaries show the label of the selected entry; getEntry gives null when the stored
		// value matches no entry.
		iconPreference.setSummary(iconPreference.getEntry());
		descriptionsPreference.setSummary(descriptionsPreference.getEntry());

		updateThemeSummary();

		cacheSizePreference.setSummary(cacheSizePreference.getEntry());
		ringtonePreference.setSummary(getRingtoneTitle());

		cleanCachePreference = findPreference("edisc_clean_cache_preference");
		cleanCachePreference.setOnPreferenceClickListener(cleanCacheListener);

		statusForStrangersPreference = (CheckBoxPreference) findPreference("status_for_strangers_preference");
		statusForStrangersPreference.setEnabled(false);

		messagesFromStrangersPreference = (CheckBoxPreference) findPreference("messages_from_strangers_preference");
		messagesFromStrangersPreference.setEnabled(false);

		aolPreference = (CheckBoxPreference) findPreference("aol_preference");
		aolPreference.setEnabled(false);

		ignoredContactsPreference = findPreference("ignored_contacts_list_preference");
		// Reuses the clean-cache listener instance, so one click listener receives clicks from
		// both preferences.
		ignoredContactsPreference.setOnPreferenceClickListener(cleanCacheListener);

		cacheDirSnapshot = settings.getGaduTheme();

		if (profile != null) {
			// The sync exists only when there is a profile; onDestroy checks it for null before
			// saving.
			sync = new PrivacySettingsSync(application, profile.getUin(), profile.getToken());
			sync.setListener(syncListener);
		}

		if (onlyPrivacyVisible) {
			final PreferenceScreen mainScreen = (PreferenceScreen) findPreference("main_preference_screen");

			// Iterates backwards so removing a preference never shifts the indices still to visit:
			// with 3 children, removing index 2 first leaves 0 and 1 in place, and only the
			// privacy category survives.
			for (int i = mainScreen.getPreferenceCount() - 1; i >= 0; --i) {
				Preference pref = mainScreen.getPreference(i);

				if (!"privacy_preference_category".equals(pref.getKey())) {
					mainScreen.removePreference(pref);
				}
			}
		}
	}

	private void setupToolbar() {

		// The view three parents up from the list is taken as the root; the toolbar is added only
		// if that view is a LinearLayout, otherwise the screen gets no toolbar.
		final Object top = findViewById(android.R.id.list)
		  .getParent()
		  .getParent()
		  .getParent();

		LinearLayout root;
		if (top instanceof LinearLayout) {
			root = (LinearLayout) top;
		} else {
			root = null;
		}

		if (root != null) {
			// add toolbar to the root layout
			Toolbar bar = (Toolbar) LayoutInflater.from(this)
			  .inflate(R.layout.toolbar_actionbar_prefs, root, false);

			bar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
			bar.setTitle(R.string.preferences);
			root.addView(bar, 0); // insert at top
		}
	}

	final void updateThemeSummary() {
		// From Honeycomb on, the summary is the entry label; older versions show a formatted HTML
		// restart question built from the entry, matching the restart onDestroy performs there
		// after a theme change.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			themePreference.setSummary(themePreference.getEntry());
		} else {
			final String text = getString(R.string.pref_dialog_restart_question, themePreference.getEntry());
			Spanned spanned = Html.fromHtml(text);
			themePreference.setSummary(spanned);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Posted on every start, not only the first, with the profile's uin.
		if (profile != null) {
			EventBus.getDefault()
			  .post(new ProfileSettingsEvent(profile.getUin()));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		settings.unregisterOnSharedPreferenceChangeListener(prefsChangeListener);

		final boolean currentIconOptions = settings.isIconOptionEnabled();
		final boolean currentDescriptionsOptions = settings.isDescriptionsOptionEnabled();
		final boolean currentContactListOption = settings.isContactListOptionEnabled();
		// A change counts only against a recorded snapshot: with iconChanged = true and the option
		// now false, iconOptionsChanged is true, while a null snapshot never counts as a change.
		final boolean iconOptionsChanged = iconChanged != null && currentIconOptions != iconChanged;
		final boolean descriptionsOptionsChanged = descriptionsChanged != null && currentDescriptionsOptions != descriptionsChanged;

		final boolean contactListOptionChanged = contactListChanged != null && currentContactListOption != contactListChanged;

		if (sync != null && (iconOptionsChanged || descriptionsOptionsChanged || contactListOptionChanged)) {

			// Unchanged options are passed as null so sync.save gets values only for what changed,
			// e.g. (false, null, null) when only the icon option flipped.
			final Boolean icon = iconOptionsChanged ? currentIconOptions : null;
			final Boolean description = descriptionsOptionsChanged ? currentDescriptionsOptions : null;
			final Boolean contactListToSave = contactListOptionChanged ? currentContactListOption : null;

			sync.save(icon, description, contactListToSave, callback);
		}

		// The current theme is compared by reference with the onCreate snapshot; the restart runs
		// only below Honeycomb, off the main thread and behind a progress dialog.
		if (cacheDirSnapshot != settings.getGaduTheme() && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			ProgressDialogHelper.show(this);

			new BackgroundThread(new ThemeRestartRunnable(this)).start();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean consumed;

		switch (item.getItemId()) {
			case android.R.id.home:
				NavigationHelper.navigateUp(this, true);
				consumed = true;
				break;

			default:
				consumed = super.onOptionsItemSelected(item);
		}

		return consumed;
	}

	final CharSequence getRingtoneTitle() {
		final String ringtonePrefValue = settings.getRingtoneUri();

		// Returns null when no ringtone URI is stored or RingtoneManager cannot resolve it, which
		// leaves the summary empty.
		if (ringtonePrefValue != null) {
			Ringtone ringtone = RingtoneManager.getRingtone(this, Uri.parse(ringtonePrefValue));

			if (ringtone != null) {
				return ringtone.getTitle(this);
			}
		}

		return null;
	}

	private void clearContactListVersion(SQLiteDatabase db) {
		// Both steps share one transaction: if the delete or the update throws, endTransaction
		// runs without setTransactionSuccessful and both are rolled back.
		DbUtils.beginTransaction(db);

		try {
			// clear contact list
			DbUtils.delete(db, "CONTACTS", (String) null, (String[]) null);

			// set 0 for contact list version
			ContentValues cv = new ContentValues();
			cv.put("contact_list_version", 0);
			// The null where clause resets contact_list_version on every PROFILES row, not only on
			// the active profile's row.
			db.update("PROFILES", cv, null, null);

			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		// Ids 1 and 2 produce the same restart dialog and differ only in the restoreSync flag
		// handed to RestartConfirmListener; unknown ids fall back to the base class.
		switch (id) {
			case 1: {
				dialog = createRestartDialog(false).b();
				break;
			}

			case 2: {
				dialog = createRestartDialog(true).b();
				break;
			}

			case 3: {
				dialog = createClearCacheDialog().b();
				break;
			}

			case 4: {
				dialog = createNoIconDialog().b();
				break;
			}

			default: {
				dialog = super.onCreateDialog(id);
			}
		}

		return dialog;
	}

	private ab createClearCacheDialog() {
		final ab builder = new ab(this);
		builder.b(R.string.pref_edisc_clear_cache_confirmation);
		builder.a(R.string.pref_edisc_clear_cache_ok, new ClearCacheConfirmListener(this));
		builder.b(R.string.cancel, null);

		return builder;
	}

	private ab createRestartDialog(final boolean restoreSync) {
		final ab builder = new ab(this);
		// restoreSync is passed through to RestartConfirmListener together with this activity.
		builder.a(":(", new RestartConfirmListener(this, restoreSync));
		builder.a(false);

		final TextView details = new android.support.v7.widget.ab(this);
		// LinkMovementMethod makes the spans that Linkify adds below respond to taps.
		details.setMovementMethod(LinkMovementMethod.getInstance());
		final Spannable text = new SpannableString("Za chwilę nastąpi restart GG i nic na to nie poradzisz! Sasasasasa!\n\nhttp://www.youtube.com/watch?v=NsrfJRVO5Qw");
		// Linkify scans the text for e-mail, web, phone and map addresses and turns each match
		// into a clickable URL span.
		Linkify.addLinks(text, Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
		details.setText(text);
		// Padding values are in pixels, not dp.
		details.setPadding(12, 2, 10, 12);
		builder.b(details);

		return builder;
	}

	private ab createNoIconDialog() {
		final ab builder = new ab(this);
		builder.a(R.string.ok, null);
		builder.a(R.string.pref_dialog_no_icon_title);
		builder.b(R.string.pref_dialog_no_icon_text);
		return builder;
	}


	final void clearCaches(PelleFenApplication application, SharedPreferences preferences) {
		// Runs in order: config store, then database reset, then files.
		ConfigStore.getInstance(application).clear();

		SQLiteDatabase db = DatabaseHelper.getInstance(this.application).getWritableDatabase();
		clearContactListVersion(db);
		db.close();

		try {
			// A failed delete of the internal cache is ignored so the external cleanup below still
			// runs.
			FileUtils.deleteRecursively(getCacheDir());
		} catch (IOException e) {
			// ignore
		}

		try {
			File dir = application.getExternalCacheDir();

			if (dir != null) {
				// Deletion starts at the parent of the external cache directory; a null at either
				// level skips it silently.
				dir = dir.getParentFile();

				if (dir != null) {
					FileUtils.deleteRecursively(dir);
				}
			}
		} catch (IOException e) {
			// ignore
		}
	}

}
