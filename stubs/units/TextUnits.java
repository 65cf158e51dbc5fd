// Stands in for Compose's TextUnit.Unspecified.
package units;

public final class TextUnits {
    public static final long unspecified = unit.TextUnit.UNSPECIFIED;

    private TextUnits() {
    }
}
