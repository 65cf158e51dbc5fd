// Stand-in for Crashlytics' SettingsJsonTransform (shrunk name): reads the settings from their JSON.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the crash reporting settings from their JSON.
 */
public interface SettingsProvider {
    SettingsData parseSettings(support.AppUtils appUtils, JSONObject json) throws JSONException;
}
