// Stands in for Material 3's Typography as the chat theme reads it.
package app.material;

public class TextStyles {
    public Object descriptionStyle = new text.TextStyleProvider();
    public Object labelStyle = new text.TextStyleProvider();
}
