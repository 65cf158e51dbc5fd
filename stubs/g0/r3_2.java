package g0;

// Stand-in for Compose Material 3's TopAppBarState (shrunk name): a is the height offset limit, b the content offset, c the height offset; b(float) sets the height offset within [a, 0].
public class r3_2 {
    public float a = -Float.MAX_VALUE;
    public final l0.f0_2 b = new l0.f0_2(0f);
    public final l0.f0_2 c = new l0.f0_2(0f);

    public void b(float heightOffset) {
        c.i(Math.max(a, Math.min(heightOffset, 0f)));
    }
}
