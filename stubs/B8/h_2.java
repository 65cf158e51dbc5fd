package B8;

// Stand-in for kotlinx.coroutines.flow.Flow (shrunk name): the real interface.
public interface h_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
