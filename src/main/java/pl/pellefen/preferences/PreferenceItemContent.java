/*
 * Item-content lambda shared by two lists and chosen by kind. Kind 0 draws a SelectableItem row
 * through PreferenceScreensKt.ClickableItem. Any other kind draws a PurchaseItem row through
 * PremiumScreenComponents.ProductPriceRow. f receives an item scope, the item index, a composer
 * and a changed-flags int, and looks the item up in items by that index. The meaning of callback,
 * target and onSelect depends on kind, so each branch casts them to its own types.
 */
package pl.pellefen.preferences;

import app.cache.AvatarKey;
import pl.pellefen.billing.PurchaseItem;
import app.premium.ui2.PremiumScreenComponents;
import premium.ProductSelectionCallback;

import java.text.NumberFormat;
import java.util.List;

public final class PreferenceItemContent implements j8.g_2 {
    /**
     * 0 selects the contact row branch; every other value selects the product price branch.
     */
    public final int kind;
    public final List items;
    public final Object callback;
    public final Object target;
    public final Object onSelect;

    public PreferenceItemContent(List items, Object callback, Object target, Object onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.target = target;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                I.d_2 itemScope = (I.d_2) obj;
                int index = ((Number) obj2).intValue();
                l0.s_2 composer = (l0.s_2) obj3;
                int changed = ((Number) obj4).intValue();
                app.functions.Function2 onItemClicked = (app.functions.Function2) this.onSelect;
                app.functions.Function2 onItemToggled = (app.functions.Function2) this.target;
                int dirty;
                // Bits 6 of changed cover the item scope and bits 48 cover the index. Each clear
                // group gets 4 or 2, or 32 or 16, from the composer checks before bits 147 are
                // compared with 146.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.T(dirty & 1, (dirty & 147) != 146)) {
                    // index must lie inside items; List.get throws for anything else.
                    SelectableItem item = (SelectableItem) this.items.get(index);
                    composer.c0(-720036605);
                    String displayName = item.displayName;
                    // The row's second text is the typeId in decimal, for example 12345 becomes
                    // "12345".
                    String valueOf = String.valueOf(item.typeId);
                    AvatarKey icon = item.icon;
                    boolean booleanValue = (Boolean) item.selected.getValue();
                    foundation.Indication callback = (foundation.Indication) this.callback;
                    boolean f = composer.f(onItemToggled) | composer.f(item);
                    Object e = composer.O();
                    l0.V_2 empty = l0.n_2.a;
                    // Each ConnectionTask is rebuilt when composer.f reports true for its handler
                    // or the item, or when O returns the l0.n_2.a marker. Mode 0 pairs the item
                    // with target, and mode 1 pairs it with onSelect.
                    if (f || e == empty) {
                        e = new ConnectionTask(onItemToggled, item, 0);
                        composer.m0(e);
                    }
                    app.functions.Supplier function0 = (app.functions.Supplier) e;
                    boolean f2 = composer.f(onItemClicked) | composer.f(item);
                    Object e2 = composer.O();
                    if (f2 || e2 == empty) {
                        e2 = new ConnectionTask(onItemClicked, item, 1);
                        composer.m0(e2);
                    }
                    PreferenceScreensKt.ClickableItem(displayName, valueOf, icon, booleanValue, callback, function0, (app.functions.Supplier) e2, null, composer, 24576, 128);
                    composer.q(false);
                } else {
                    composer.W();
                }
                return T7.y_2.a;
            }
            default: {
                I.d_2 itemScope = (I.d_2) obj;
                int index = ((Number) obj2).intValue();
                l0.s_2 composer2 = (l0.s_2) obj3;
                int changed = ((Number) obj4).intValue();
                l0.g0_2 stateHolder = (l0.g0_2) this.target;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer2.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer2.d(index) ? 32 : 16;
                }
                boolean z = true;
                if (composer2.T(dirty & 1, (dirty & 147) != 146)) {
                    PurchaseItem productDetails = (PurchaseItem) this.items.get(index);
                    composer2.c0(146977828);
                    // A row is marked selected only when its index equals stateHolder.g(). For
                    // example, with g() at 2 only the third product is marked.
                    boolean selected = index == stateHolder.g();
                    NumberFormat formatter = (NumberFormat) this.callback;
                    // z2 is true if composer.f(stateHolder) is true. It is also true when the
                    // index bits of dirty equal 32, or when they exceed 32 after the XOR with 0x30
                    // and composer.d(index) is true. A true z2 or the empty marker creates a new
                    // ProductSelectionCallback.
                    boolean z2 = composer2.f(stateHolder)
                            | (((dirty & 0x70 ^ 0x30) <= 32 || !composer2.d(index)) && (dirty & 0x30) != 32 ? false : z);
                    Object e3 = composer2.O();
                    if (z2 || e3 == l0.n_2.a) {
                        e3 = new ProductSelectionCallback(index, stateHolder);
                        composer2.m0(e3);
                    }
                    // onSelect must be a k8.u_2 whose a holds an l0.g0_2, or this cast throws.
                    PremiumScreenComponents.ProductPriceRow(productDetails, selected, formatter, (j8.c_2) e3, (l0.g0_2) ((k8.u_2) this.onSelect).a, null, composer2, 0);
                    composer2.q(false);
                } else {
                    composer2.W();
                }
                return T7.y_2.a;
            }
        }
    }
}
