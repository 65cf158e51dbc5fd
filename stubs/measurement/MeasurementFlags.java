// Stands in for Firebase Analytics' flag names under a plain name.
package measurement;

public final class MeasurementFlags {
    public static final String batchesFlag = "sgtm_upload_enabled";
    public static final String triggersFlag = "enable_upload_triggers";

    private MeasurementFlags() {
    }
}
