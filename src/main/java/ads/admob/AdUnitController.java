package ads.admob;

import activities.CompatActivity;

/**
 * Operations one ad unit exposes: loading, readiness checks and showing in an activity.
 */
public interface AdUnitController {
    boolean isLoaded();

    String getAdUnitId();

    void load();

    Object show(CompatActivity activity, ShowContinuation continuation);

    Boolean isReadyToShow();
}
