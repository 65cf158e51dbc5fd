// Stand-in for Crashlytics' Settings (shrunk name): expiry, session limits, feature flags and on-demand upload rate.
package settings;

/**
 * Crash reporting settings: when they expire, the session limits, the feature flags and the
 * on-demand upload rate and back-off.
 */
public final class SettingsData {
    public final long expiresAt;
    public final Object sessionData;
    public final Object featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAt, Object sessionData, Object featureFlags, double onDemandUploadRatePerMinute,
                        double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAt = expiresAt;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
