// Stands in for Compose's Density: converts dp and sp to pixels.
package unit;

public interface Density {
    float getDensity();

    float getFontScale();

    default float fontScale() {
        return getFontScale();
    }

    default float density() {
        return getDensity();
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }
}
