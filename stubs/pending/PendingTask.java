// Stands in for a pending task that runs once.
package pending;

public interface PendingTask extends Runnable {
}
