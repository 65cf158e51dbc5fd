// Stands in for Compose's TextUnitType.
package unit;

/**
 * Lacks Compose's toString naming Sp, Em or Unspecified.
 */
public class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextUnitType && ((TextUnitType) o).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }
}
