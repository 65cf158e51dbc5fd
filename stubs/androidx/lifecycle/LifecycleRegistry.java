// Stands in for AndroidX lifecycle's LifecycleRegistry: moves its observers one event at a time to its state.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    /**
     * Unlike AndroidX, this constructor does not make later calls check that they run on the main
     * thread.
     */
    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    public static LifecycleRegistry createUnsafe(LifecycleOwner owner) {
        return new LifecycleRegistry(owner);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        State observed = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        observers.put(observer, observed);
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) return;
        while (observed.compareTo(state) < 0 && observers.containsKey(observer)) {
            Event event = Event.upFrom(observed);
            if (event == null) break;
            observed = event.getTargetState();
            observers.put(observer, observed);
            dispatch(observer, lifecycleOwner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        State next = event.getTargetState();
        if (state == next) return;
        state = next;
        LifecycleOwner lifecycleOwner = owner.get();
        // When the owner has been collected, this stub returns silently, whereas AndroidX throws
        // IllegalStateException.
        if (lifecycleOwner == null) return;
        // Observers are moved in the order they were added, both up and down; AndroidX moves them
        // down in reverse order.
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            State observed = observers.get(observer);
            while (observed != null && observed != state && observers.containsKey(observer)) {
                Event step = observed.compareTo(state) < 0 ? Event.upFrom(observed) : Event.downFrom(observed);
                if (step == null) break;
                observed = step == Event.ON_DESTROY ? State.DESTROYED : step.getTargetState();
                observers.put(observer, observed);
                dispatch(observer, lifecycleOwner, step);
            }
        }
        if (state == State.DESTROYED) observers.clear();
    }

    private static void dispatch(LifecycleObserver observer, LifecycleOwner owner, Event event) {
        if (observer instanceof LifecycleEventObserver) ((LifecycleEventObserver) observer).onStateChanged(owner, event);
    }
}
