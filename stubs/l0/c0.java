package l0;

// Stand-in for a Compose pending invalidation (shrunk name): b is its entry.
public final class c0 {
    public Object b;
}
