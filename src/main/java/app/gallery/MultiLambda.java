/*
 * Packs four composable lambdas into one class, selected by kind. Kind 0 renders a gallery action
 * row, kind 1 invokes a on the stored K2_2, kind 2 renders a themed preference surface, and any
 * other kind renders a product price text. Each constructor fills the same four Object slots plus
 * enabled, and i casts them back by kind.
 */
package app.gallery;

import app.gallery2.GalleryItem;
import app.premium.ui2.PremiumScreenComponents;

import g0.H2_2;
import g0.K2_2;

import java.text.NumberFormat;

import pl.pellefen.billing.PurchaseItem;
import pl.pellefen.preferences.PreferenceScreensKt;
import pl.pellefen.preferences.ThemeChangeListener;

/**
 * Composable lambda whose captured values and invoked content depend on {@code kind}.
 */
public final class MultiLambda implements j8.e_2 {
    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final Object preferences;
    public final Object onClick;
    public final Object modifier;

    /**
     * Always yields kind 1. Here preferences holds the E.j source, onClick the colours and
     * modifier the shape.
     */
    public MultiLambda(K2_2 target, boolean enabled, E.j source,
                       H2_2 colors, E0.H_2 shape, int flags) {
        kind = 1;
        K2_2 shared = K2_2.a;
        K2_2 sharedAgain = K2_2.a;
        content = target;
        this.enabled = enabled;
        preferences = source;
        onClick = colors;
        modifier = shape;
    }

    /**
     * The caller supplies kind. Kind 0 expects a GalleryItem, an onSelect callback and an onTap
     * callback. Any kind other than 0 to 2 expects a PurchaseItem, a NumberFormat and a
     * selected-index state.
     */
    public MultiLambda(Object content, boolean enabled, Object preferences,
                       Object onClick, x0.r_2 modifier, int flags, int kind) {
        // kind is stored as given and the arguments are not checked. A kind whose case expects
        // other types fails with ClassCastException at the first call of i, not here.
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.preferences = preferences;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * Always yields kind 2. content holds the label, preferences the ThemeChangeListener, and
     * enabled is passed on as whether this is the current theme.
     */
    public MultiLambda(String label, ThemeChangeListener preferences, boolean enabled, j8.a_2 onClick, x0.r_2 modifier, int flags) {
        kind = 2;
        content = label;
        this.preferences = preferences;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                GalleryItem entry = (GalleryItem) content;
                j8.c_2 onSelect = (j8.c_2) preferences;
                j8.a_2 onTap = (j8.a_2) onClick;
                x0.r_2 modifier = (x0.r_2) this.modifier;
                l0.s_2 s = (l0.s_2) composer;
                ((Integer) changed).intValue();
                int updated = l0.b_2.B(1);
                // Kind 0 passes the item, enabled, onSelect, onTap and the modifier to
                // GalleryComposables.ActionButtonRow.
                GalleryComposables.ActionButtonRow(entry, enabled, onSelect, onTap, modifier, s, updated);
                return T7.y_2.a;
            }
            case 1: {
                K2_2 target = (K2_2) content;
                E.j source = (E.j) preferences;
                H2_2 colors = (H2_2) onClick;
                E0.H_2 shape = (E0.H_2) this.modifier;
                K2_2 shared = K2_2.a;
                K2_2 sharedAgain = K2_2.a;
                l0.s_2 s = (l0.s_2) composer;
                ((Integer) changed).intValue();
                // Kind 1 derives its flag value from the fixed constant 114822145, unlike the
                // constant 1 used by the other cases.
                int updated = l0.b_2.B(114822145);
                target.a(enabled, source, colors, shape, s, updated);
                return T7.y_2.a;
            }
            case 2: {
                String label = (String) content;
                ThemeChangeListener listener = (ThemeChangeListener) preferences;
                boolean isCurrentTheme = enabled;
                j8.a_2 onTap = (j8.a_2) onClick;
                x0.r_2 modifier = (x0.r_2) this.modifier;
                l0.s_2 s = (l0.s_2) composer;
                ((Integer) changed).intValue();
                int updated = l0.b_2.B(1);
                // onTap and the modifier are cast to app.functions.Supplier and ui.Modifier, so
                // the stored values must be of those types or this call throws ClassCastException.
                PreferenceScreensKt.ThemedSurface(label, listener, isCurrentTheme, (app.functions.Supplier) onTap, (ui.Modifier) modifier, s, updated);
                return T7.y_2.a;
            }
            // The price text gets the item, enabled, format, the selected-index state and the
            // modifier, with no selection callback.
            default: {
                PurchaseItem item = (PurchaseItem) content;
                NumberFormat format = (NumberFormat) preferences;
                l0.g0_2 selectedIndexState = (l0.g0_2) onClick;
                x0.r_2 modifier = (x0.r_2) this.modifier;
                l0.s_2 s = (l0.s_2) composer;
                ((Integer) changed).intValue();
                int updated = l0.b_2.B(1);
                PremiumScreenComponents.ProductPriceText(item, enabled, format, selectedIndexState, modifier, s, updated);
                return T7.y_2.a;
            }
        }
    }
}
