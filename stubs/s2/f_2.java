package s2;

// Stand-in (draft) for a library class under its shrunk name.
public interface f_2 {
    void a();

    void b(s2.y_2 p0);

    Object d(J3.v_2 p0);

    void start();
}
