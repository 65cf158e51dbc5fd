package runnables;

public class MessageRunnable {
    public MessageRunnable(Object p0, Object p1, Object p2, Object p3) {
    }
}
