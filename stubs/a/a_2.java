package a;

// Stand-in (draft) for a library class under its shrunk name.
public class a_2 {
    public void T(boolean p0) {
        
    }

    public static void H(boolean p0, Object p1) {
        
    }

    public void Y(int p0) {
        
    }

    public void c0(Object p0) {
        
    }

    public Object A() {
        return null;
    }

    public void Q(Object p0) {
        
    }

    public void V() {
        
    }
}
