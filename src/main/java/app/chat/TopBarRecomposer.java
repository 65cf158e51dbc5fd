/*
 * Captures every argument of AppTopBar at construction. Each invoke passes them unchanged, with
 * the composer it receives, so the restart repeats the earlier call.
 */
package app.chat;

import app.ui2.ComposeStylesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart body of the app top bar: composes it again with the arguments it last had. */
public final class TopBarRecomposer implements Function2 {
    public final t0.c_2 title;
    public final t0.c_2 navigationIcon;
    public final j8.f_2 actions;
    public final float expandedHeight;
    public final G.e0 windowInsets;
    public final g0.m3_2 colors;
    public final int changed;
    public final int defaults;

    public TopBarRecomposer(t0.c_2 title, t0.c_2 navigationIcon, j8.f_2 actions, float expandedHeight, G.e0 windowInsets,
                            g0.m3_2 colors, int changed, int defaults) {
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The lowest bit is set in the stored changed flags before they go through l0.b_2.B. The
        // changedFlags argument goes unused, and defaults passes through as stored.
        ComposeStylesKt.AppTopBar(title, navigationIcon, actions, expandedHeight, windowInsets, colors, (l0.s_2) composer,
                l0.b_2.B(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
