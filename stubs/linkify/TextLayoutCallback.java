// Stands in for the text layout callback of Compose's ClickableText: keeps the layout for the tap handler and passes it on.
package linkify;

public final class TextLayoutCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1<Object, Object> onTextLayout;
    public final runtime.MutableValue layoutResult;

    public TextLayoutCallback(int kind, kotlin.jvm.functions.Function1<Object, Object> onTextLayout, runtime.MutableValue layoutResult) {
        this.kind = kind;
        this.onTextLayout = onTextLayout;
        this.layoutResult = layoutResult;
    }

    @Override
    public Object invoke(Object layout) {
        layoutResult.setValue(layout);
        onTextLayout.invoke(layout);
        return kotlin.Unit.INSTANCE;
    }
}
