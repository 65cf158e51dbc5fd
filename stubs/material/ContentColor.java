// Stands in for Material 3's LocalContentColor under another name.
package material;

public final class ContentColor {
    public static final app.runtime.LocalValueKey localContentColor = ContentColorKt.LOCAL_CONTENT_COLOR;

    private ContentColor() {
    }
}
