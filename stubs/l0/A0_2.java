package l0;

// Stand-in for a Compose holder chained to the one before it (shrunk name): b is the value it holds.
public final class A0_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public A0_2(Object result, Object previous) {
        this.a = result;
        this.b = result instanceof Y0 ? ((Y0) result).getValue() : result;
        this.c = previous;
    }
}
