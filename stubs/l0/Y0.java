package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class Y0 {
    public Object getValue() {
        return null;
    }
}
