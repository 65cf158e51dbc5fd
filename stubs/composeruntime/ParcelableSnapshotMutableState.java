// Stands in for Compose's ParcelableSnapshotMutableState: the one state class.
package composeruntime;

public class ParcelableSnapshotMutableState extends runtime.ComposerState {
    public ParcelableSnapshotMutableState(Object value) {
        super(value);
    }
}
