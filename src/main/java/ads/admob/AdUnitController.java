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

    /** An item of a flow that a collector hands on with its dispatcher; no ad unit here takes one. */
    default void handle(app.core.ActionDispatcher dispatcher, app.login.LoginHelper item) {
    }
}
