package l0;

// Stand-in for a Compose slot-table wrapper (shrunk name): a is the value it wraps.
public final class C0_2 {
    public Object a;
}
