// Stand-in for Coil's ErrorResult (shrunk name): a the error image, b the request, c the throwable.
package Z3;

public final class d_2 implements l_2 {
    public final J3.l_2 a;
    public final i_2 b;
    public final Throwable c;

    public d_2(J3.l_2 image, i_2 request, Throwable throwable) {
        this.a = image;
        this.b = request;
        this.c = throwable;
    }

    @Override
    public J3.l_2 a() {
        return a;
    }

    @Override
    public i_2 b() {
        return b;
    }
}
