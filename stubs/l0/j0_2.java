package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class j0_2 {
    public Object getValue() {
        return null;
    }

    public void setValue(Object p0) {
        
    }
}
