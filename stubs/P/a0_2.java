package P;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class a0_2 {
    // the text delegate (a: its text)
    public Delegate a = new Delegate();

    public static final class Delegate {
        public g1.g_2 a;
    }

    public Object c;
    public Object d;
    public Object e;
    public Object s;
    public Object t;
    public Object v;
    public Object w;

    public Object b() {
        return null;
    }

    // the layout result, null before the first layout
    public E0_2 d() {
        return null;
    }
}
