// Stand-in for retrofit2.Response (shrunk name): a is the raw response, a() isSuccessful.
package kf;

public final class z_2<T> {
    public final j9.k0_2 a;
    public final T body;

    public z_2(j9.k0_2 raw, T body) {
        this.a = raw;
        this.body = body;
    }

    public boolean a() {
        return a.isSuccessful();
    }
}
