package y8;

// Stand-in for a dispatched task of kotlinx.coroutines (shrunk name): the Runnable a handler posts.
public interface w0_2 extends Runnable {
}
