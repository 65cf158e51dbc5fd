// Stands in for WorkManager's ConstraintsState.ConstraintsMet under a plain name.
package constraints;

public final class SatisfiedState {
    public static final SatisfiedState instance = new SatisfiedState();

    private SatisfiedState() {
    }
}
