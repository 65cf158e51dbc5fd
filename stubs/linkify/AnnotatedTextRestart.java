// Stands in for the restart block of Compose's ClickableAnnotatedText (the composer restarts from the root here).
package linkify;

public class AnnotatedTextRestart {
    public final Object[] arguments;

    public AnnotatedTextRestart(Object text, Object modifier, Object color, Object fontSize, Object letterSpacing, Object lineHeight, Object overflow, Object softWrap, Object maxLines, Object onTextLayout, Object style, Object onClick, Object changed, Object changed1) {
        this.arguments = new Object[]{text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, onClick, changed, changed1};
    }
}
