// Stand-in (skeleton): app.snapshot.SnapshotStates
package app.snapshot;

public class SnapshotStates {
}
