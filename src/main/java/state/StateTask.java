package state;

/** Work the registration flow posts for a user number under the session lock. */
public final class StateTask implements Runnable {
    public final int uin;
    public final int kind;
    public final Object lock;

    public StateTask(int uin, int kind, Object lock) {
        this.uin = uin;
        this.kind = kind;
        this.lock = lock;
    }

    @Override
    public void run() {
    }
}
