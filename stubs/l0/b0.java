package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class b0 {
    public void setValue(Object p0) {
        
    }

    public boolean getValue() {
        return false;
    }
}
