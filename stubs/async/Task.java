// Stands in for okio.AsyncTimeout under a renamed name; hands on to it.
package async;

public abstract class Task extends okio.AsyncTimeout {
    public abstract void sendPing();

    @Override
    protected void timedOut() {
        sendPing();
    }

    public final boolean hasTimedOut() {
        return exit();
    }
}
