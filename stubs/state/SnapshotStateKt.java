package state;

public class SnapshotStateKt {
}
