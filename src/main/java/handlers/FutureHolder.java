package handlers;

/**
 * The roulette screen as its shake detector's listener.
 */
public final class FutureHolder extends holders.FutureHolder {
    public FutureHolder(int kind, Object target) {
        super(kind, target);
    }
}
