// Stands in for Material icons' CheckCircle holder: the vector built on first use.
package checkicons;

public final class CheckCircleIcon {
    public static vector.ImageVector cache;

    private CheckCircleIcon() {
    }
}
