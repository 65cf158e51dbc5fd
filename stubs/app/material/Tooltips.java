// Stands in for Material 3's TooltipBox: runs its anchor content; the tooltip is not shown.
package app.material;

public final class Tooltips {
    private Tooltips() {
    }

    public static runtime.ComposerState rememberState(runtime.Composer composer) {
        Object held = composer.rememberedValue();
        if (held == runtime.Composer.EMPTY) {
            // Starts hidden, as Material 3's tooltip state does by default, and tooltipBox never
            // reads it.
            held = new runtime.ComposerState(Boolean.FALSE);
            composer.updateRememberedValue(held);
        }
        runtime.ComposerState state = (runtime.ComposerState) held;
        return state;
    }

    public static void tooltipBox(Object positionProvider, Object tooltip, Object state, Object modifier, boolean focusable, boolean enableUserInput,
            Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.container(composer, modifier, content);
    }
}
