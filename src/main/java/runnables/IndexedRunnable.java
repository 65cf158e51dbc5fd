package runnables;

public class IndexedRunnable {
    public IndexedRunnable(Object p0, Object p1) {
    }
}
