// Stands in for a transition that waits to be completed.
package transitions;

public interface PendingTransition {
    void complete();
}
