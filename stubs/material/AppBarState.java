// Stands in for Material 3's TopAppBarState.
package material;

public class AppBarState {
    public float heightOffsetLimit;
    public float heightOffset;
    public float contentOffset;

    public AppBarState(float heightOffsetLimit, float heightOffset, float contentOffset) {
        this.heightOffsetLimit = heightOffsetLimit;
        this.heightOffset = heightOffset;
        this.contentOffset = contentOffset;
    }
}
