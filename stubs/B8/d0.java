package B8;

// Stand-in for kotlinx.coroutines.flow.StateFlow (shrunk name); a real Flow.
public interface d0<T> extends L_2<T> {
    T getValue();
}
