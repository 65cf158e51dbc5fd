// Stands in for Material 3's Card (filled): runs its content.
package material;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void render(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.container(composer, modifier, content);
    }
}
