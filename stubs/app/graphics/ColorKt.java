// Stands in for Compose's Color equality (Color.equals on the packed value) under another name.
package app.graphics;

public final class ColorKt {
    private ColorKt() {
    }

    public static boolean isEqual(long color, long other) {
        return color == other;
    }
}
