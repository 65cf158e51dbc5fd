// Stand-in for a Compose interaction flags holder (shrunk name): b the flags (1 focused, 2 hovered, 4 pressed).
package P;

public class b0 {
    public final l0.g0_2 b = new l0.g0_2(0);
}
