package holders;

/**
 * Holds one value for whoever builds something from it later.
 */
public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
