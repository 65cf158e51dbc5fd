// Stand-in for a Compose zoom/pan state (shrunk name): e the scale, a() the offset; the blocks Ma.c_2 and Ma.d_2 animate it back.
package Ma;

public class g_2 {
    public final l0.f0_2 e = new l0.f0_2(1f);
    public long offset;

    public long a() {
        return offset;
    }
}
