package E0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class M_2 {
    public Object a;

    public M_2() {
    }

    public M_2(Object a) {
        this.a = a;
    }
}
