package b9;

// Stand-in for androidx.compose.runtime.snapshots.Snapshot's companion helpers (shrunk name): there are no
// snapshots here, so the current one is null and entering or leaving one changes nothing.
public final class k_2 {
    private k_2() {
    }

    // current snapshot
    public static v0.f_2 q() {
        return null;
    }

    // makeCurrentNonObservable: gives the previous current snapshot
    public static v0.f_2 r(v0.f_2 snapshot) {
        return null;
    }

    // restoreNonObservable
    public static void u(v0.f_2 snapshot, v0.f_2 previous, Object readObserver) {
    }

    // notifyObjectsInitialized
    public static void j(Object objects) {
    }
}
