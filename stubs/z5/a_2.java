package z5;

// Stand-in for Play services' WakeLock (shrunk name): a its lock, j its tag, c its count; b whether held, d releases, e clears.
public class a_2 {
    public final Object a = new Object();
    public String j = "";
    public int c;
    private int held;

    public boolean b() {
        synchronized (a) {
            return held > 0;
        }
    }

    public void d() {
        synchronized (a) {
            if (held > 0) held--;
        }
    }

    public void e() {
        synchronized (a) {
            held = 0;
        }
    }
}
