// Stand-in for Compose's BiasAlignment (horizontal and vertical bias from -1 to 1).
package modifier;

public final class AlignmentSpec {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentSpec(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
