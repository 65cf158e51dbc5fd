package Y;

// Stand-in for Compose's text field selection node (shrunk name): v maps offsets between the original
// and the shown text, u whether it can edit, r the current value, w the selection manager and s its
// state (s.v receives new values).
public class h_2 {
    public l1.t_2 r;
    public State s;
    public boolean u;
    public OffsetMapping v;
    public a0.W_2 w;

    public interface OffsetMapping {
        int a(int offset);
    }

    public static class State {
        public ValueSink v;
    }

    public interface ValueSink {
        Object e(Object value);
    }
}
