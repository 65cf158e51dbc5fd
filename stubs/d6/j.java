package d6;

// Stand-in (draft) for a library class under its shrunk name.
public class j {
    public static d6.j f(int p0, Object p1) {
        return null;
    }

    public void h() {
        
    }
}
