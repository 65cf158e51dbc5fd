package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): a registration task of the event registrations (nothing is registered here).
public class E0_2 implements Runnable {
    public final L0_2 events;
    public final int kind;

    public E0_2(L0_2 events, int kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
