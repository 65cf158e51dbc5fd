package b9;

// Stand-in (draft) for a library class under its shrunk name.
public class i_2 {
    public b9.h_2 a() {
        return null;
    }

    public void r() {
        
    }

    public void flush() {
        
    }
}
