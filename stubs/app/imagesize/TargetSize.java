// Stands in for Coil's Size under another name: a width and a height, each pixels or undefined.
package app.imagesize;

public final class TargetSize {
    public final SizeDimension width;
    public final SizeDimension height;

    public TargetSize(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }
}
