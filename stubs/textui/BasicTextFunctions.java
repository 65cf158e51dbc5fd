// Stands in for Compose's BasicText: emits a text node (nothing is drawn); localStyle is LocalTextStyle.
package textui;

public final class BasicTextFunctions {
    public static final runtime.StaticLocalKey localStyle = new runtime.StaticLocalKey(
            (kotlin.jvm.functions.Function0<Object>) () -> richtext.TextStyleValue.DEFAULT);

    private BasicTextFunctions() {
    }

    public static void text(Object text, Object modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
                            runtime.Composer composer, int changed, int changed1) {
        node.UiNodes.leaf(composer, modifier, text);
    }
}
