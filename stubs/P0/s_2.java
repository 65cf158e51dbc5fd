package P0;

// Stand-in for Compose's PointerInputChange (shrunk name): c is its packed position.
public final class s_2 {
    public long c;

    // consume: no other handler sees pointer events here, so there is nothing to mark
    public void a() {
    }
}
