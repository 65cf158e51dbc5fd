package util;

/** Steps of the generated hashCode and toString of the data classes. */
public final class KeyJoiner {
    private KeyJoiner() {
    }

    /** (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + hash of value) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder sb, String name1, String value1, String name2, String value2) {
        sb.append(name1).append(value1).append(name2).append(value2);
    }
}
