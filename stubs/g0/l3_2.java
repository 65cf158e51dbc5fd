package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
// b holds the shown flag (c) that a waiting caller raises; c is the caller's continuation.
public class l3_2 {
    public Shown b = new Shown();

    public Object c;

    public static class Shown {
        public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> c = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
    }
}
