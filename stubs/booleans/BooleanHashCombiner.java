// Stands in for the data-class hashCode step of a boolean: (hash + hash(value)) * factor.
package booleans;

public final class BooleanHashCombiner {
    private BooleanHashCombiner() {
    }

    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
