// Stands in for Compose's annotated-text link click handler: a tapped offset's URL goes to the URI opener.
package widgets;

public final class LinkClickLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object text;
    public final Object uriOpener;

    public LinkClickLambda(int kind, Object text, Object uriOpener) {
        this.kind = kind;
        this.text = text;
        this.uriOpener = uriOpener;
    }

    @Override
    public Object invoke(Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}
