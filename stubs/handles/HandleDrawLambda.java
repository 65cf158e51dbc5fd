// Stands in for the draw block of Compose's selection handle icon (handles are not drawn here).
package handles;

public final class HandleDrawLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object visible;
    public final boolean isLeft;

    public HandleDrawLambda(int kind, Object visible, boolean isLeft) {
        this.kind = kind;
        this.visible = visible;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
