// Stands in for Compose's Alignment.Horizontal under another name (a bias from -1 start to 1 end).
package app.ui;

public final class HorizontalAlign {
    public final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }
}
