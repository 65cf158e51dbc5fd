// Stands in for Compose's SolidColor brush under another name.
package graphics;

public class SolidColor extends SolidBrush {
    public SolidColor(long value) {
        super(value);
    }
}
