// Stands in for Compose's TextStyle (the local text style of a composition).
package richtext;

public class TextStyleValue {
    public static final TextStyleValue DEFAULT = new TextStyleValue();
}
