// Restart block of PreferenceScreensKt.PopupMenu (kind 3): recomposes it with the stored arguments.
package popup;

/**
 * Stores every argument of one PopupMenu call, so the composition can call it again with the same
 * values when that scope must recompose.
 */
public class PopupMenuContent implements j8.e_2 {
    public final lists.LazyListHolder listHolder;
    public final app.functions.Function2 onDismiss;
    public final app.functions.Function2 content;
    public final ui.Modifier modifier;
    public final layout.PaddingValues contentPadding;
    public final int changed;
    public final int kind;

    public PopupMenuContent(lists.LazyListHolder listHolder, app.functions.Function2 onDismiss, app.functions.Function2 content, ui.Modifier modifier, layout.PaddingValues contentPadding, int changed, int kind) {
        this.listHolder = listHolder;
        this.onDismiss = onDismiss;
        this.content = content;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object flags) {
        // Passes changed with bit 1 set instead of the raw value, so the repeat call differs from
        // the first one in that bit.
        pl.pellefen.preferences.PreferenceScreensKt.PopupMenu(listHolder, onDismiss, content, modifier, contentPadding, (runtime.Composer) composer, changed | 1);
        // Returns Unit because the block's result carries no value.
        return kotlin.Unit.INSTANCE;
    }
}
