package C;

// Stand-in for Compose's drag gesture node (shrunk name): r decides whether a change starts a drag, w
// whether the node listens for drags, u the queue of its drag events, x the last drag's velocity; x0 is
// the node's coroutine scope. No pointer events reach it in the stand-in engine.
public class U_2 {
    public long x;
    public j8.c_2 r;
    public boolean w;
    public com.google.android.gms.internal.measurement.X1_2.EventChannel u;
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public kotlinx.coroutines.CoroutineScope x0() {
        return scope;
    }
}
