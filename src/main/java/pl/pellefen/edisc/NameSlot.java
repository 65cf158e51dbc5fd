package pl.pellefen.edisc;

/**
 * The name space an item lives in: the user's own (the default slot) or the slot of another
 * user's tree reached through a symlink. Written as its text, e.g. "default" or "gg:12345".
 */
public final class NameSlot {
    public static final NameSlot DEFAULT = new NameSlot("default");

    private final String value;

    private NameSlot(String value) {
        this.value = value;
    }

    public static NameSlot fromString(String value) {
        return value == null || value.isEmpty() || DEFAULT.value.equals(value) ? DEFAULT : new NameSlot(value);
    }

    public boolean isDefault() {
        return DEFAULT.value.equals(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameSlot && ((NameSlot) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
