// Stands in for Material icons' RadioButtonUnchecked holder: the vector built on first use.
package radioicons;

public final class RadioButtonUncheckedIcon {
    public static vector.ImageVector cache;

    private RadioButtonUncheckedIcon() {
    }
}
