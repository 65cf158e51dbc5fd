// Stands in for Compose's BasicText with inline content; draws nothing.
package content;

public final class InlineContentRenderer {
    private InlineContentRenderer() {
    }

    public static void render(Object text, Object modifier, Object style, Object onTextLayout, int overflow, boolean softWrap,
                              int maxLines, int minLines, Object inlineContent, Object composer, int changed, int changed1,
                              int defaults) {
    }
}
