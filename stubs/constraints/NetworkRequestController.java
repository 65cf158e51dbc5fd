// Stands in for WorkManager's NetworkRequestConstraintController under a plain name.
package constraints;

public final class NetworkRequestController {
    public static final String tag = "NetworkRequestConstraintController";

    private NetworkRequestController() {
    }
}
