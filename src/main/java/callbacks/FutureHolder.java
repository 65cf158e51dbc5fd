package callbacks;

/**
 * The endless list's link to its data loader: the loader reports through it to the list.
 */
public final class FutureHolder extends holders.FutureHolder {
    public FutureHolder(int kind, Object target) {
        super(kind, target);
    }
}
