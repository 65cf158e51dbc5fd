package f;

// Stand-in (draft) for a library class under its shrunk name.
public interface b_2 {
    void g(Object p0);
}
