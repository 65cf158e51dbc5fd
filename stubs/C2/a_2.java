package C2;

// Stand-in for the job a lifecycle-bound effect runs (shrunk name).
public interface a_2 {
}
