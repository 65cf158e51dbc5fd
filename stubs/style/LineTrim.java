// Stands in for Compose's LineHeightStyle.Trim value class.
package style;

public final class LineTrim {
    public final int value;

    public LineTrim(int value) {
        this.value = value;
    }
}
