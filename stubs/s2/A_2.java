package s2;

// Stand-in for androidx.lifecycle.LifecycleRegistry (shrunk name): e handles an event, moving the state.
public class A_2 extends q_2 {
    public final java.util.List<Object> observers = new java.util.concurrent.CopyOnWriteArrayList<>();
    public p_2 state = p_2.INITIALIZED;

    @Override
    public void a(Object observer) {
        observers.add(observer);
    }

    @Override
    public void b(Object observer) {
        observers.remove(observer);
    }

    /**
     * Only moves the state; LifecycleRegistry would also notify observers and reject ON_ANY.
     */
    public void e(o_2 event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = p_2.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                state = p_2.STARTED;
                break;
            case ON_RESUME:
                state = p_2.RESUMED;
                break;
            case ON_DESTROY:
                state = p_2.DESTROYED;
                break;
            default:
                break;
        }
    }
}
