package s2;

// Stand-in (draft) for a library class under its shrunk name.
public abstract class a_2 {
    public a_2(Object p0) {
    }

    public abstract void d();
}
