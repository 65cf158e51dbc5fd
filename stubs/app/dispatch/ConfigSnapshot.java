// Stand-in for Firebase Remote Config's ConfigContainer: one set of key/value strings.
package app.dispatch;

import org.json.JSONObject;

public class ConfigSnapshot {
    public final JSONObject values;

    public ConfigSnapshot(JSONObject values) {
        this.values = values;
    }
}
