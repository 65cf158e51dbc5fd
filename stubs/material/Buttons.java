// Stands in for Material 3's Button: runs its content; the click callback runs only on a click.
package material;

public final class Buttons {
    private Buttons() {
    }

    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.clickable(composer, modifier, onClick, content);
    }
}
