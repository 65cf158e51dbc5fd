package o2;

// Stand-in (draft) for a library class under its shrunk name.
public class r_2 {
    public boolean J;

    public boolean f;

    public o2.E_2 r;

    public Object K() {
        return null;
    }
}
