// Stands in for Compose's vector painter content (RenderVectorGroup of the image's root group): nothing is drawn.
package painter;

public final class GroupContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object image;

    public GroupContent(int kind, Object image) {
        this.kind = kind;
        this.image = image;
    }

    @Override
    public Object invoke(Object viewportWidth, Object viewportHeight, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
