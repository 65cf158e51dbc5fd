/*
 * Builds a product card's body each time c runs. It makes a click action that hands item to
 * onSelect, and a content lambda that draws the price text from the stored selection flag, number
 * format and maxHeight. It passes both to composer.clickable, or calls W instead.
 */
package app.premium.ui2;

import java.text.NumberFormat;

import pl.pellefen.billing.PurchaseItem;

/**
 * A product card's content: the product's price text, which selects the product when clicked.
 * Kind 0 is the selected card's, 1 the others'.
 */
public final class ProductCardContent implements j8.f_2 {
    public final PurchaseItem item;
    public final boolean selected;
    public final NumberFormat numberFormat;
    public final l0.g0_2 maxHeight;
    public final j8.c_2 onSelect;
    public final int kind;

    public ProductCardContent(PurchaseItem item, boolean selected, NumberFormat numberFormat, l0.g0_2 maxHeight, j8.c_2 onSelect, int kind) {
        this.item = item;
        this.selected = selected;
        this.numberFormat = numberFormat;
        this.maxHeight = maxHeight;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerValue, Object changedValue) {
        l0.s_2 composer = (l0.s_2) composerValue;
        int changed = (Integer) changedValue;
        // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1. For
        // example, changed 16 gives 16 & 0x11 = 16, so false, while 17 gives 17, so true.
        if (composer.T(changed & 1, (changed & 0x11) != 16)) {
            j8.a_2 select = () -> onSelect.invoke(item);
            j8.e_2 price = (c, flags) -> {
                // The lambda ignores its own flags and always passes 0.
                PremiumScreenComponents.ProductPriceText(item, selected, numberFormat, maxHeight, x0.o_2.b, (l0.s_2) c, 0);
                return T7.y_2.a;
            };
            composer.clickable(select, null, price);
        } else {
            composer.W();
        }
        return T7.y_2.a;
    }
}
