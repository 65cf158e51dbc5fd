// Stands in for Material 3's TopAppBarState.
package material;

public class AppBarState {
    /**
     * A plain field here, whereas Material 3 keeps this limit in snapshot state.
     */
    public float heightOffsetLimit;
    public final runtime.ComposerState heightOffset;
    public final runtime.ComposerState contentOffset;

    public AppBarState(float heightOffsetLimit, float heightOffset, float contentOffset) {
        this.heightOffsetLimit = heightOffsetLimit;
        this.heightOffset = new runtime.ComposerState(heightOffset);
        this.contentOffset = new runtime.ComposerState(contentOffset);
    }
}
