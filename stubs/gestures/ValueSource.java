// Stand-in for a Compose scrollable/draggable state: update (transform/scroll) would run the block with the
// state's delta consumer; no gesture moves anything here, so nothing runs.
package gestures;

public class ValueSource {
    public Object update(foundation.MutatePriority priority, Object block) {
        return kotlin.Unit.INSTANCE;
    }
}
