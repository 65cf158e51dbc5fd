// Stand-in for a shrunk lambda class with three captured values. Made with (products, onBuy, modifier,
// changed, 12) it composes the premium screen's product list again; made with (editing, onCaptionChange,
// text, 7) it is the photo caption editor's Zapisz button: closes the editor and hands on the edited text.
package C;

import app.premium.ui2.PremiumScreenComponents;

public class M_2 implements j8.e_2 {
    public final Object first;
    public final j8.c_2 second;
    public final Object third;
    public final int changed;
    public final int kind;

    public M_2(l0.b0 p0, j8.c_2 p1, l0.b0 p2, int kind) {
        this.first = p0;
        this.second = p1;
        this.third = p2;
        this.changed = 0;
        this.kind = kind;
    }

    public M_2(l0.Y0 products, j8.c_2 onBuy, x0.r_2 modifier, int changed, int kind) {
        this.first = products;
        this.second = onBuy;
        this.third = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object flags) {
        if (kind == 7) {
            j8.a_2 save = () -> {
                ((l0.b0) first).setValue(Boolean.FALSE);
                return second.e(((l0.b0) third).getValue());
            };
            g0.V1_2.t(save, null, false, null, null, null, app.gallery.GalleryComposables.lambdaSaveButton, (l0.s_2) composer, 805306368, 510);
        } else if (kind == 12) {
            PremiumScreenComponents.ProductsList((l0.Y0) first, second, (x0.r_2) third, (l0.s_2) composer, l0.b_2.B(changed | 1));
        }
        return T7.y_2.a;
    }
}
