package s2;

// Stand-in (draft) for a library class under its shrunk name.
public class A_2 {
    public void e(Object p0) {
        
    }
}
