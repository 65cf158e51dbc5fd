package o2;

// Stand-in (draft) for a library class under its shrunk name.
public class a_2 {
    public a_2(Object p0) {
    }

    public boolean g;

    public Object h;

    public Object p;

    public Object q;

    public void f(int p0, Object p1, Object p2, int p3) {
        
    }

    public void e(boolean p0) {
        
    }

    public void c() {
        
    }
}
