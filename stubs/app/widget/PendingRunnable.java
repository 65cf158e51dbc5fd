// Stands in for a view's pending action that runs once.
package app.widget;

public class PendingRunnable {
    public Runnable pending;
}
