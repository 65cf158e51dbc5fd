package v0;

// Stand-in (draft) for a library class under its shrunk name.
public class f_2 {
    public Object e() {
        return null;
    }
}
