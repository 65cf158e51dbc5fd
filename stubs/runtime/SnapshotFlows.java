package runtime;

public class SnapshotFlows {
}
