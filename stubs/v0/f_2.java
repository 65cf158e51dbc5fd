package v0;

// Stand-in for androidx.compose.runtime.snapshots.Snapshot (shrunk name): e is its read observer.
public abstract class f_2 {
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> e() {
        return null;
    }
}
