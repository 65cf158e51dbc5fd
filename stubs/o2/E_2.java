package o2;

// Stand-in (draft) for a library class under its shrunk name.
public class E_2 {
    public boolean C(Object p0) {
        return false;
    }

    public void y(boolean p0) {
        
    }

    public static boolean H(int p0) {
        return false;
    }
}
