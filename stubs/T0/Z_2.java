// Stand-in for Compose's Placeable.PlacementScope / measure scope (shrunk name): h0 rounds dp to pixels; g, k and l place a placeable (there is no layout here).
package T0;

public class Z_2 {
    public float density = 1f;

    public int h0(float dp) {
        return Math.round(dp * density);
    }

    public void g(a0_2 placeable, int x, int y, float zIndex) {
    }

    public static void k(Z_2 scope, a0_2 placeable, long position) {
    }

    public static void l(Z_2 scope, a0_2 placeable, int x, int y) {
    }
}
