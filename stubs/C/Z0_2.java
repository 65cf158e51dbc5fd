// Stand-in for Compose foundation's draggable state (shrunk name): a dispatches a drag delta (kept as the last one).
package C;

public class Z0_2 {
    public long last;

    public void a(int source, long delta) {
        last = delta;
    }
}
