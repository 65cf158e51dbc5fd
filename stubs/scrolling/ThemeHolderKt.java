// Stands in for Compose's rememberScrollState and Modifier.verticalScroll: the scroll offset is remembered
// state; nothing scrolls, so the modifier is returned as it is.
package scrolling;

public class ThemeHolderKt {
    public static foundation.ScrollPosition rememberScroll(runtime.Composer composer) {
        Object held = composer.rememberedValue();
        if (held == runtime.Composer.EMPTY) {
            held = new foundation.ScrollPosition(0);
            composer.updateRememberedValue(held);
        }
        return (foundation.ScrollPosition) held;
    }

    public static <M> M verticalScroll(M modifier, foundation.ScrollPosition state, boolean enabled) {
        return modifier;
    }
}
