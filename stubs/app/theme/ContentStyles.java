// Stands in for the chat theme's text styles.
package app.theme;

import text.TextStyleProvider;

public final class ContentStyles {
    public static final TextStyleProvider bodyText = new TextStyleProvider();
    public static final TextStyleProvider captionText = new TextStyleProvider();

    private ContentStyles() {
    }
}
