// Stands in for Compose's AnnotatedString as a text field value's text.
package text;

public class StyledText extends AnnotatedString {
    public StyledText(String text) {
        super(text, null);
    }
}
