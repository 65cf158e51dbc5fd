// Stands in for the restart block of Compose's ClickableLinkText (the composer restarts from the root here).
package linkify;

public class LinkTextRestart {
    public final Object[] arguments;

    public LinkTextRestart(Object text, Object modifier, Object linkColor, Object color, Object fontSize, Object letterSpacing, Object lineHeight, Object overflow, Object softWrap, Object maxLines, Object onTextLayout, Object style, Object clickable, Object changed) {
        this.arguments = new Object[]{text, modifier, linkColor, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, clickable, changed};
    }
}
