package avatars;

public class ImageLoadListener {
    public ImageLoadListener(Object p0) {
    }
}
