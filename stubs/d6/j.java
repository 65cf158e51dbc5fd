package d6;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class j {
    public static d6.j f(int p0, Object p1) {
        return null;
    }

    public Object g(Object p0) {
        return null;
    }

    public void h() {
        
    }
}
