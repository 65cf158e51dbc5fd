// Stands in for Firebase Analytics' feature flags under a plain name: every flag is off.
package measurement;

public final class MeasurementConfig {
    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
