// Stands in for Compose's TextUnit.Unspecified.
package measure;

public final class TextUnits {
    public static final long Unspecified = unit.TextUnit.UNSPECIFIED;

    private TextUnits() {
    }
}
