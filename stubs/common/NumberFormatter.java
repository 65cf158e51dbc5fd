// Stands in for Compose material-icons' cached CheckCircle icon (built on first use by its caller).
package common;

public final class NumberFormatter {
    public static vector.ImageVector checkCircleIcon;

    private NumberFormatter() {
    }
}
