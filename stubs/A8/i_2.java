package A8;

// Stand-in for kotlinx.coroutines.channels.SendChannel (shrunk name): q is trySend.
public interface i_2 {
    Object q(Object element);
}
