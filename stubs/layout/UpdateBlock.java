// Stands in for a composable's restart block (the composer restarts from the root here).
package layout;

public class UpdateBlock {
    public final Object modifier;
    public final int changed;
    public final int defaults;

    public UpdateBlock(Object modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
