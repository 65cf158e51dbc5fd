package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class e_2 {
    public Object b;

    public e_2(Object p0) {
        this.b = p0;
    }
}
