// Stands in for Compose's BiasAlignment under another name (horizontal and vertical bias from -1 to 1).
package app.ui;

public final class PlaneAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public PlaneAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
