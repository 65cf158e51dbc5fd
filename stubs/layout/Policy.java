// Stands in for Compose's box, row and column measure policies: records what it was made from; the
// one policy class, which answers to every policy name.
package layout;

public final class Policy implements ColumnPolicy, RowLayout, app.layout.ColumnPolicy, app.layout.RowPolicy, G.t_2, G.W_2,
        G.RowMeasurePolicy, G.ColumnMeasurePolicy, app.measure.LayoutPolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public Policy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** One policy a call site, kept in the composition like Compose's remember. */
    public static Policy remember(String kind, Object arrangement, Object alignment, runtime.Composer composer) {
        boolean changed = composer.changed(arrangement) | composer.changed(alignment);
        Object held = composer.rememberedValue();
        if (changed || !(held instanceof Policy)) {
            held = new Policy(kind, arrangement, alignment);
            composer.updateRememberedValue(held);
        }
        return (Policy) held;
    }
}
