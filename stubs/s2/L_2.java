package s2;

// Stand-in (draft) for a library class under its shrunk name.
public interface L_2 {
    void a(Object p0);
}
