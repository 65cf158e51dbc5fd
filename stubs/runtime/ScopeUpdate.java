// Stands in for Compose's restart scope: endRestartGroup hands it out and the caller sets the block
// that would recompose the group.
package runtime;

public class ScopeUpdate {
    public Object block;

    public void release() {
        block = null;
    }
}
