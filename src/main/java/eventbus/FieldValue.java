package eventbus;

/**
 * An event on the default bus that carries one value; handlers look at the value's type.
 */
public final class FieldValue {
    public final Object value;

    public FieldValue(Object value) {
        this.value = value;
    }
}
