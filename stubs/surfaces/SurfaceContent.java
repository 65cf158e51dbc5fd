// Stands in for the clickable Surface's content: a node whose click runs onClick, with the content inside (no long clicks).
package surfaces;

public final class SurfaceContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object modifier;
    private final Object onClick;
    private final Object content;

    public SurfaceContent(Object modifier, Object shape, long color, float absoluteElevation, float shadowElevation, Object indication,
                          Object onLongClick, Object onClick, Object content) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        node.UiNodes.clickable((runtime.Composer) composer, modifier, onClick, content);
        return kotlin.Unit.INSTANCE;
    }
}
