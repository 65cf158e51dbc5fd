// Stand-in (skeleton): app.snapshot.Snapshot
package app.snapshot;

public class Snapshot {
}
