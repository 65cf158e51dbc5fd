package l0;

// Stand-in for androidx.compose.runtime.Recomposer (shrunk name): b is its lock, c the runner job, t its state.
public class z0_2 {
    public final Object b = new Object();
    public y8.b0 c;
    public Object d;
    public Object q;
    public final B8.f0_2<Object> t = B8.V_2.b(t0_2.ShutDown);
}
