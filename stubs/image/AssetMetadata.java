// Stands in for Coil's AssetMetadata (an image source read from the app's assets).
package image;

public final class AssetMetadata {
    public final String path;

    public AssetMetadata(String path) {
        this.path = path;
    }
}
