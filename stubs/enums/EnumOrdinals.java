// Stands in for the ordinal mapping of a Kotlin enum kept as its 1-based int value.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
