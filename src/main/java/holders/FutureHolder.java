package holders;

/**
 * Hands an object (target) to work that reports back to it later; value is what the work left.
 */
public class FutureHolder {
    public final int kind;
    public final Object target;
    public Object value;

    public FutureHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
