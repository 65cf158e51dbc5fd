// Stands in for WorkManager's ConstraintTracker under a plain name: holds the last state it was told.
package trackers;

public class ConstraintTracker {
    public volatile Object state;

    public void setState(Object state) {
        this.state = state;
    }
}
