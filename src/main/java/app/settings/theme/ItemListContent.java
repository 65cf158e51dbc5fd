/*
 * Item content that, given a scope, an index, a composer and flag bits, looks up the pair stored
 * at that index. It shows the pair's String first half and the long inside its second half through
 * ThemeComposables.ColoredLabel.
 */
package app.settings.theme;

import E0.q_2;

import T7.Unit;

import java.util.List;

import l0.s_2;

import app.functions.Function4;

public final class ItemListContent implements Function4 {

    public final List items;

    public ItemListContent(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        J.j lazyitemscopeimpl = (J.j)obj;
        int index = ((Number)obj2).intValue();
        s_2 composer = (s_2)obj3;
        int rc = ((Number)obj4).intValue();
        // Flag bits are filled in only when unset: if composer.f returns true and composer.d
        // false, rc 0 becomes 4 | 16 = 20, and 20 & 147 = 16, which is not 146, so the item is
        // drawn.
        if((rc & 6) == 0) {
            rc |= (composer.f(lazyitemscopeimpl)) ? 4 : 2;
        }

        if((rc & 48) == 0) {
            rc |= (composer.d(index)) ? 32 : 16;
        }

        if(composer.T(rc & 1, (rc & 147) != 146)) {
            T7.j noed = (T7.j)items.get(index);
            composer.c0(2056239352);
            ThemeComposables.ColoredLabel((String)noed.a, ((q_2)noed.b).a, null, composer, 0);
            composer.q(false);
        }
        else {
            composer.W();
        }

        return Unit.INSTANCE;
    }
}
