package l0;

// Stand-in for a Compose invalidation entry (shrunk name).
public final class a0_2 {
    public Object a;
    public Object b;
    public Object e;
    public Object g;
}
