// Stands in for WorkManager's ConstraintsState.ConstraintsNotMet under a plain name, with the stop reason.
package constraints;

public final class UnsatisfiedState {
    public final int reason;

    public UnsatisfiedState(int reason) {
        this.reason = reason;
    }
}
