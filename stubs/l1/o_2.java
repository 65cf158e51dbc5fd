package l1;

// Stand-in (draft) for a library class under its shrunk name.
public interface o_2 {
    void e();

    void g();

    void c();

    void d(l1.t_2 p0, l1.n_2 p1, Object p2, Object p3, Object p4, Object p5);

    void f(l1.t_2 p0, l1.j p1, C.g_2 p2, P.y_2 p3);

    void b();

    void h(Object p0);

    void a(l1.t_2 p0, l1.t_2 p1);
}
