// Stands in for Material 3's Text: records its text on a node (nothing is drawn).
package material3;

public final class ComposeTextField {
    private ComposeTextField() {
    }

    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                            runtime.Composer composer, int changed, int changed1, int defaults) {
        node.UiNodes.leaf(composer, modifier, text);
    }
}
