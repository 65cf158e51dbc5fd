package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class g0_2 {
    public g0_2(int p0) {
    }

    public Object g() {
        return null;
    }
}
