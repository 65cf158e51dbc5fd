// Stands in for Material 3's Text and LocalTextStyle: a text node; nothing is drawn.
package material;

public final class ComposeTextField {
    public static final app.runtime.LocalValueKey localTextStyle = runtime.CompositionLocalKey.of((kotlin.jvm.functions.Function0<Object>) text.TextStyleProvider::new);

    private ComposeTextField() {
    }

    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, runtime.Composer composer,
            int changed, int changed1, int defaults) {
        node.UiNodes.leaf(composer, modifier, text);
    }
}
