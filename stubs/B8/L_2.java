package B8;

// Stand-in for kotlinx.coroutines.flow.SharedFlow (shrunk name); a real Flow (Java cannot implement SharedFlow itself).
public interface L_2<T> extends h_2<T> {
}
