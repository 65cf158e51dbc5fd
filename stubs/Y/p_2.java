package Y;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class p_2 {
    public Object b;
    public Object c;

    // AsyncDifferConfig: the background (diff) executor and the item callback
    public p_2(java.util.concurrent.ExecutorService p0, boolean p1, Object p2, int p3) {
        this.b = p0;
        this.c = p2;
    }

    // a pair of values
    public p_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }
}
