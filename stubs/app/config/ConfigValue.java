// Stands in for FirebaseRemoteConfigValue: a value and where it came from (0 static, 1 default, 2 remote).
package app.config;

public final class ConfigValue {
    public final String value;
    public final int source;

    public ConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }
}
