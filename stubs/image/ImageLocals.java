// Stands in for a library class under a renamed name.
package image;

public class ImageLocals {
    public static Object localOptions;
}
