// Stands in for a library class under a renamed name.
package images;

public class ImageLoaderProvider {
    public static Object factory;

    public Object loader;
}
