// Stands in for Compose's BasicTextField with links: a node with the field's text; no editing here.
package text;

public final class AppUtils {
    private AppUtils() {
    }

    public static void LinkifiedText(Object text, Object modifier, long start, long end, long selectionStart, long selectionEnd, int maxLines,
            boolean singleLine, int imeAction, Object onChange, Object keyboardActions, Object onFocus, Object composer, int changed, int changed1) {
        node.UiNodes.leaf((runtime.Composer) composer, modifier, text);
    }
}
