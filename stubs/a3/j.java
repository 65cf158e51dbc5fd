// Stand-in for a transition listener: a start, e end, c cancel, b pause, d resume.
package a3;

public interface j {
    void a(l_2 transition);

    void e(l_2 transition);

    void c(l_2 transition);

    void b();

    void d();
}
