package i;

// Stand-in (draft) for a library class under its shrunk name.
public class j {
    public void findViewById(int p0) {
        
    }

    public o2.E_2 r() {
        return null;
    }

    public Object q() {
        return null;
    }
}
