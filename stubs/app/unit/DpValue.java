// Stands in for Compose's Dp under another name (a length in density-independent pixels).
package app.unit;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
