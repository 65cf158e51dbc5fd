// Stands in for Compose's Density: dp to px with the display's density.
package density;

public class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
