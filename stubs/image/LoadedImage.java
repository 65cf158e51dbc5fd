// Stands in for Coil's Image (a decoded image and its size).
package image;

public final class LoadedImage {
    public final int width;
    public final int height;

    public LoadedImage(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
