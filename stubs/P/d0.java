package P;

// Stand-in for a shrunk Compose gesture node (kind 0 of the billing UI's dispatching lambda): b hears the
// id of the pointer a drag ended with. No pointer events arrive in the stand-in engine.
public class d0 {
    public Listener b;

    public interface Listener {
        Object a(long pointerId);
    }
}
