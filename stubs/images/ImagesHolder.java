// Stands in for a library class under a renamed name.
package images;

public class ImagesHolder {
    public static Object holder;

    public Object picasso;
}
