package B8;

// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (shrunk name): r is tryEmit, q resetReplayCache.
public interface U_2<T> extends L_2<T> {
    boolean r(T value);

    void q();
}
