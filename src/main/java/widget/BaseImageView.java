package widget;

public class BaseImageView {
    public BaseImageView(Object p0, Object p1, Object p2) {
    }
}
