package v0;

// Stand-in for a shrunk library lambda holding its kind and capture: as a search step it maps a query to
// live data that stays empty here.
public final class t_2 implements j8.c_2 {
    public final int a;
    public final Object b;

    public t_2(int kind, Object capture) {
        this.a = kind;
        this.b = capture;
    }

    @Override
    public Object e(Object query) {
        return new s2.K_2<Object>();
    }
}
