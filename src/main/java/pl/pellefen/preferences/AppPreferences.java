/*
 * Caches and persists app settings in the application's default SharedPreferences. The constructor
 * records the first launch time once, copies a few scalar settings into fields, and turns four
 * stored enum names into MutableStateFlows, each exposed through a read-only StateFlow and alias
 * fields. The theme setters update their flow first and then store the new name with apply(),
 * while the is...Enabled checks read the stored value on every call. Instances come from the
 * static PreferencesHolder, whose creator is ConfigFactoryFunction; prefs, sharedPreferences and
 * preferences are the same object.
 */
package pl.pellefen.preferences;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppPreferences {
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final Context appContext;

    public boolean rouletteSoundEnabled;

    public final long firstLaunchTime;
    public long reviewLaunchTime;

    public final Uri getRingtoneUri() {
        // With the key absent, the result is Uri.EMPTY, not defaultRingtoneUri; with the key
        // present, the stored string is parsed.
        if (prefs.contains("ringtone_uri_preference")) {
            String uriStr = prefs.getString("ringtone_uri_preference", Uri.EMPTY.toString());
            return Uri.parse(uriStr);
        } else {
            Uri ringtoneUri = Uri.EMPTY;
            return ringtoneUri;
        }
    }

    public final void setProfileWithConfirmedPhone(int profileId) {

        // Passing the current id skips the write, so repeated calls with the same profile touch no
        // storage. The field starts from the stored value, which defaults to 0.
        if (profileWithConfirmedPhone == profileId)
            return; // No change

        profileWithConfirmedPhone = profileId;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("profile_with_confirmed_phone_number",
            profileWithConfirmedPhone);
        editor.apply();
    }

    public int profileWithConfirmedPhone;
    public long lastAddressBookExportTime;


    public final MutableStateFlow themeAppearanceMutable;
    public final StateFlow themeAppearanceFlow;

    public final void setThemeAppearance(PremiumStatus themeAppearance) {
        // The flow changes before anything is stored, so collectors see the new value at once;
        // apply() at the end persists the name asynchronously.
        themeAppearanceMutable.setValue(themeAppearance);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("theme_appearance", themeAppearance.name());

        // On API 31 and up, the ordinal picks the night mode: 0 gives MODE_NIGHT_NO, 1 gives
        // MODE_NIGHT_YES and 2 gives MODE_NIGHT_AUTO. The mapping follows PremiumStatus's
        // declaration order, so reordering its constants changes the mode, and any other ordinal
        // throws NoWhenBranchMatchedException.
        if (Build.VERSION.SDK_INT >= 31) {
            int mode;
            int ordinal = themeAppearance.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) throw new NoWhenBranchMatchedException();
                    mode = UiModeManager.MODE_NIGHT_AUTO;
                } else {
                    mode = UiModeManager.MODE_NIGHT_YES;
                }
            } else {
                mode = UiModeManager.MODE_NIGHT_NO;
            }

            Object uiModeManager = appContext.getSystemService(UiModeManager.class);
            ((UiModeManager) uiModeManager).setApplicationNightMode(mode);
        }
        editor.apply();
    }

    public final MutableStateFlow themeMutable;
    public final StateFlow themeFlow;



    public final MutableStateFlow toolbarThemeMutable;
    public final StateFlow toolbarThemeFlow;

    public final void setToolbarTheme(ThemeChangeListener theme) {
        // The flow is updated first and then the constant name is stored; the constructor reads
        // that name back with valueOf.
        toolbarThemeMutable.setValue(theme);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("toolbar_theme", theme.name());
        editor.apply();
    }


    public final MutableStateFlow darkBackgroundMutable;
    public final StateFlow darkBackgroundFlow;

    public final void registerPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /** Whether pushes reach this device; on until set otherwise. */
    public final boolean isPushEnabled() {
        return prefs.getBoolean("push_preference", true);
    }

    public final boolean isAolEnabled() {
        return prefs.getBoolean("aol_preference", true);
    }

    /**
     * All five names refer to one holder. getInstance and get both go through it, and it builds
     * instances with the AppPreferences constructor supplied by ConfigFactoryFunction.
     */
    public static final PreferencesHolder<AppPreferences> factory = new PreferencesHolder<>(ConfigFactoryFunction.instance);
    public static final PreferencesHolder<AppPreferences> holder = factory;
    public static final PreferencesHolder<AppPreferences> instance = factory;
    public static final PreferencesHolder<AppPreferences> HOLDER = factory;
    public static final PreferencesHolder<AppPreferences> INSTANCE_HOLDER = factory;

    public static AppPreferences getInstance(Context context) {
        return factory.getOrCreate(context);
    }

    public static AppPreferences get(Context context) {
        return factory.getOrCreate(context);
    }

    /** Whether the contact list shows its roulette banner (on unless turned off). */
    public boolean isRouletteBannerEnabled() {
        return prefs.getBoolean("roulette_banner_preference", true);
    }

    /**
     * A game's graphics are recorded as downloaded under the name of what was fetched: the archive
     * name, or the commons and graphics versions joined. A new name in the server configuration
     * therefore means a new download.
     */
    public boolean isDownloaded(pl.pellefen.games.GameType type, String name) {
        // A null name is never reported as downloaded. Any other name must exactly equal the
        // string last passed to markDownloaded for the same type id.
        return name != null && name.equals(prefs.getString("games_downloaded_" + type.getId(), null));
    }

    public void markDownloaded(pl.pellefen.games.GameType type, String name) {
        prefs.edit().putString("games_downloaded_" + type.getId(), name).apply();
    }

    public boolean areResourcesReady(pl.pellefen.games.GameType type, String commonsVersion, String resourceVersion) {
        // The two versions are joined with a colon: commons "3" and resources "7" are looked up as
        // "3:7", so a change in either version means not ready.
        return isDownloaded(type, commonsVersion + ":" + resourceVersion);
    }

    /**
     * A resource URI, by numeric id, in this app's package; getRingtoneUri never falls back to it.
     */
    public static final Uri defaultRingtoneUri;

    public AppPreferences(Context context) {
        // Only the application context is kept, so an activity passed in is not held by this
        // object.
        appContext = context.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        sharedPreferences = prefs;
        preferences = prefs;

        // First app usage registration
        if (!prefs.contains("app_first_launch_time")) {
            SharedPreferences.Editor test = prefs.edit();
            test.putLong("app_first_launch_time", System.currentTimeMillis());
            test.apply();
        }

        rouletteSoundEnabled = prefs.getBoolean("roulette_sound_preference", true);
        profileWithConfirmedPhone = prefs.getInt("profile_with_confirmed_phone_number", 0);
        lastAddressBookExportTime = prefs.getLong("last_address_book_export_processed_time", 0);
        firstLaunchTime = prefs.getLong("app_first_launch_time", Long.MAX_VALUE);
        reviewLaunchTime = prefs.getLong("review_launch_time", 0);

        // Each enum setting is stored by constant name. A missing key reads as "", which valueOf
        // rejects with IllegalArgumentException, so an absent or unknown name falls back to a
        // default; for example, no stored value gives SYSTEM_DEFAULT on API 31 and up and LIGHT
        // below that.
        String themeAppearanceName = prefs.getString("theme_appearance", "");
        Objects.requireNonNull(themeAppearanceName);
        PremiumStatus themeAppearance;
        try {
            themeAppearance = PremiumStatus.valueOf(themeAppearanceName);
        } catch (IllegalArgumentException e) {
            // Ignore
            themeAppearance = Build.VERSION.SDK_INT >= 31 ?
                PremiumStatus.SYSTEM_DEFAULT : PremiumStatus.LIGHT;
        }
        // The mutable flow is kept for the setter, and the read-only view is what the other fields
        // expose.
        themeAppearanceMutable = StateFlowKt.MutableStateFlow(themeAppearance);
        themeAppearanceFlow = FlowKt.asStateFlow(themeAppearanceMutable);

        String themeName = prefs.getString("theme", "");
        Objects.requireNonNull(themeName);
        PremiumLevel theme;
        try {
            theme = PremiumLevel.valueOf(themeName);
        } catch (IllegalArgumentException e) {
            // Ignore
            theme = PremiumLevel.YELLOW;
        }
        themeMutable = StateFlowKt.MutableStateFlow(theme);
        themeFlow = FlowKt.asStateFlow(themeMutable);

        String toolbarThemeName = prefs.getString("toolbar_theme", "");
        Objects.requireNonNull(toolbarThemeName);
        ThemeChangeListener toolbarTheme;
        try {
            toolbarTheme = ThemeChangeListener.valueOf(toolbarThemeName);
        } catch (IllegalArgumentException e) {
            // Ignore
            toolbarTheme = ThemeChangeListener.DEFAULT;
        }
        toolbarThemeMutable = StateFlowKt.MutableStateFlow(toolbarTheme);
        toolbarThemeFlow = FlowKt.asStateFlow(toolbarThemeMutable);

        String darkBackgroundName = prefs.getString("dark_theme_background", "");
        Objects.requireNonNull(darkBackgroundName);
        PremiumInfo darkBackground;
        try {
            darkBackground = PremiumInfo.valueOf(darkBackgroundName);
        } catch (IllegalArgumentException e) {
            // Ignore
            darkBackground = PremiumInfo.DEFAULT;
        }
        darkBackgroundMutable = StateFlowKt.MutableStateFlow(darkBackground);
        darkBackgroundFlow = FlowKt.asStateFlow(darkBackgroundMutable);
        // These are aliases: each pair, and displayOption, refers to a flow built above, so
        // updates made through the mutable flows show through every alias.
        premiumStatus = this.themeAppearance = themeAppearanceFlow;
        premiumInfo = this.darkBackground = darkBackgroundFlow;
        premiumLevel = this.theme = themeFlow;
        displayOption = toolbarThemeFlow;
    }

    public final StateFlow premiumStatus, themeAppearance;
    public final StateFlow premiumInfo, darkBackground;
    public final StateFlow premiumLevel, theme;
    public final StateFlow displayOption;

    public final StateFlow getThemeFlow() {
        return themeFlow;
    }

    public final StateFlow getToolbarThemeFlow() {
        return toolbarThemeFlow;
    }

    public final StateFlow getDarkBackgroundFlow() {
        return darkBackgroundFlow;
    }

    static {
        Uri builtInUri = Uri.parse("android.resource://pl.pellefen/2131820549");
        defaultRingtoneUri = builtInUri;
    }
}
