// Stands in for Compose's RememberObserverHolder.
package app.runtime;

public class ObserverHolder {
    public final runtime.RememberObserver observer;

    public ObserverHolder(runtime.RememberObserver observer) {
        this.observer = observer;
    }
}
