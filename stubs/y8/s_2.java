package y8;

// Stand-in (draft) for a library class under its shrunk name.
public interface s_2 {
    void K(Y7.i_2 p0, Throwable p1);
}
