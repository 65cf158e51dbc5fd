// Restart block of PreferenceScreensKt.SectionContent: recomposes it with the stored arguments.
package restart;

/**
 * Stores the SectionContent call's arguments so that i can repeat that same call each time it is
 * invoked.
 */
public class SectionContentRestart implements j8.e_2 {
    public final int index;
    public final app.functions.Supplier first;
    public final app.functions.Supplier second;
    public final app.functions.Supplier third;
    public final ui.Modifier modifier;
    /**
     * These are the change flags from the first call, reused on every invocation of i.
     */
    public final int changed;

    public SectionContentRestart(int index, app.functions.Supplier first, app.functions.Supplier second, app.functions.Supplier third, ui.Modifier modifier, int changed) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object flags) {
        // The flags argument is ignored, and the stored changed value is passed with its lowest
        // bit set; composer must be a runtime.Composer, or the cast fails.
        pl.pellefen.preferences.PreferenceScreensKt.SectionContent(index, first, second, third, modifier, (runtime.Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
