package y8;

// Stand-in for kotlinx.coroutines.CoroutineScope (shrunk name): the real interface.
public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
