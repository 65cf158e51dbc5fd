// Stands in for a registration step's worker task (what the sign-in worker runs for the step).
package continuations;

public final class AddTextMessageContinuation implements Runnable {
    public final int kind;
    public final Object step;

    public AddTextMessageContinuation(int kind, Object step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public void run() {
    }
}
