/*
 * Renders one dropdown menu item when the composer allows content. It caches a ClickAction for the
 * current click handler, resolves six item colours against the theme, and passes everything to
 * g0.k_2.b together with two shared GalleryComposables lambdas. The captured color feeds the first
 * three colour slots, and the other three start from E0.q_2.g.
 */
package app.gallery;

import app.samples.compose.ClickAction;

import g0.o1_2;
import g0.p1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dropdown menu content lambda. Invoked with the menu's column scope, the composer
 * and the changed flags; renders a single menu item.
 */
public final class DropdownMenuContent implements j8.f_2 {
    public final j8.a_2 onClick;
    public final long color;
    public final l0.b0 expandedState;

    public DropdownMenuContent(j8.a_2 onClick, long color, l0.b0 expandedState) {
        this.onClick = onClick;
        this.color = color;
        this.expandedState = expandedState;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        G.u_2 colScope = (G.u_2) scope;
        l0.s_2 p = (l0.s_2) composer;
        int i = (Integer) changed;
        // A null scope throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(colScope, "$this$DropdownMenu");
        int flags = i & 1;
        int compC = i & 0x11;
        // p.T receives bit 0 of changed and whether bits 0x11 differ from 0x10. When it returns
        // false, only W is called.
        if (p.T(flags, compC != 0x10)) {
            t0.c_2 lambda = GalleryComposables.lambdaDialogCancel;
            j8.a_2 onClick = this.onClick;
            // The ClickAction is rebuilt only when p.f reports that onClick changed, or when the
            // slot read by O() still holds l0.n_2.a. The new action is stored with m0 so later
            // passes reuse it. A change to expandedState alone does not rebuild it.
            boolean changedVal = p.f(onClick);
            Object onSelectedChangeState = p.O();
            if (changedVal || onSelectedChangeState == l0.n_2.a) {
                onSelectedChangeState = new ClickAction(onClick, expandedState, 6);
                p.m0(onSelectedChangeState);
            }
            j8.a_2 onClick1 = (j8.a_2) onSelectedChangeState;
            t0.c_2 itemsState = GalleryComposables.lambdaPreferenceList;
            float focusAlpha = o1_2.a;
            long rippleColor = E0.q_2.g;
            g0.e0 kState = (g0.e0) p.j(g0.f0_2.a);
            p1 kColors = o1_2.a(kState);
            long customColor = color;
            // Each colour equal to 0x10 is replaced by the matching kColors entry. For example,
            // with color 0x10 the first three colours become kColors.a, b and c.
            if (customColor == 0x10L) customColor = kColors.a;
            long textColor = color;
            if (textColor == 0x10L) textColor = kColors.b;
            long dotColor = color;
            if (dotColor == 0x10L) dotColor = kColors.c;
            long colorRipple = rippleColor;
            if (colorRipple == 0x10L) colorRipple = kColors.d;
            long colorFocus = rippleColor;
            if (colorFocus == 0x10L) colorFocus = kColors.e;
            long colorDisabled = rippleColor;
            if (colorDisabled == 0x10L) colorDisabled = kColors.f;
            // The six resolved colours go into a new p1 in the same order as kColors a to f.
            p1 composedColor = new p1(customColor, textColor, dotColor, colorRipple, colorFocus, colorDisabled);
            g0.k_2.b(lambda, onClick1, null, itemsState, false, composedColor, null, p, 0xC06, 0x1B4);
        } else {
            p.W();
        }
        return T7.y_2.a;
    }
}
