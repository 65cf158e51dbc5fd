package K8;

// Stand-in for kotlinx.serialization's KSerializer (shrunk name).
public interface n_2 {
}
