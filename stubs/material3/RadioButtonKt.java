// Stands in for Material 3's RadioButton: a node whose click runs onClick (nothing is drawn).
package material3;

public final class RadioButtonKt {
    private RadioButtonKt() {
    }

    public static void RadioButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, runtime.Composer composer, int changed) {
        node.UiNodes.clickable(composer, modifier, onClick, (Runnable) () -> { });
    }
}
