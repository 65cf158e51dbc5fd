/*
 * Acts as a one-argument lambda for two unrelated jobs chosen by kind. Kind 0 fills a staggered
 * lazy grid with one entry per list element. Kind 1 writes scale, alpha and origin values from an
 * animated transition onto a graphics object. Both constructors reuse the same five fields with
 * different types, and e casts them back according to kind.
 */
package app.gallery;

import java.util.List;

import app.richtext.LinkSelectionController;
import app.settings.theme.ItemAccessor;
import kotlin.jvm.internal.Intrinsics;

import l0.Y0;

public final class LazyGridContent implements j8.c_2 {
    public final int kind;
    public final Object source;
    public final boolean enabled;
    public final Object state;
    public final Object interaction;
    public final Object lookup;

    public LazyGridContent(v8.b_2 source, LinkSelectionController state,
                           boolean enabled, j8.e_2 interaction, j8.a_2 lookup) {
        this.kind = 0;
        this.source = source;
        this.state = state;
        this.enabled = enabled;
        this.interaction = interaction;
        this.lookup = lookup;
    }

    public LazyGridContent(boolean snap, app.animation.M_2 transition, l0.b0 originState,
                           y.u0_2 scaleState, y.u0_2 alphaState) {
        this.kind = 1;
        this.enabled = snap;
        this.source = transition;
        this.state = originState;
        this.interaction = scaleState;
        this.lookup = alphaState;
    }

    @Override
    public final Object e(Object p) {
        switch (kind) {
            case 0: {
                List aList = (v8.b_2) this.source;
                LinkSelectionController style = (LinkSelectionController) this.state;
                j8.e_2 onImg = (j8.e_2) this.interaction;
                j8.a_2 onRef = (j8.a_2) this.lookup;
                L.d_2 grid = (L.d_2) p;
                // A null receiver throws here, before any items are added.
                Intrinsics.checkNotNullParameter(grid, "$this$LazyVerticalStaggeredGrid");
                J.g_2 keyLambda = new J.g_2(14);
                // The key lookup, item accessor and item content are all built over the same
                // aList. grid.c.a then registers aList.size() entries, so an empty list adds none.
                PartType part1 = new PartType(1, keyLambda, aList);
                ItemAccessor item2 = new ItemAccessor(1, aList);
                ItemClickListener dynamicContent = new ItemClickListener(aList, style,
                        this.enabled, onImg, onRef);
                // ItemClickListener receives the list, the selection controller, enabled and both
                // callbacks, so every cell renders from this shared state.
                t0.c_2 content = new t0.c_2(-1466459515, dynamicContent, true);
                grid.c.a(aList.size(),
                        new L.c_2(part1, item2, content));
                break;
            }
            default: {
                // visible is read from the transition's c field, so the snapped values follow that
                // state on every call.
                l0.j0_2 visible = ((app.animation.M_2) this.source).c;
                Y0 origin = (l0.b0) this.state;
                Y0 scale = (Y0) this.interaction;
                Y0 alpha = (Y0) this.lookup;
                E0.F_2 graphics = (E0.F_2) p;
                boolean snap = this.enabled;
                float scaleY = 0.8f;
                float alphaValue = 1.0f;

                // When snap is true, f gets 1.0 if visible and 0.8 otherwise, and b later gets 1.0
                // or 0.0. When snap is false, the values follow the animated scale and alpha
                // states. For example, snap true with visible false gives f 0.8, g 0.8 and b 0.0.
                graphics.f(!snap
                        ? ((Number) scale.getValue()).floatValue()
                        : ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.8f);

                // scaleY starts at 0.8 and is overwritten only when not snapping or when visible.
                // That reproduces the value already passed to f.
                if (!snap) {
                    scaleY = ((Number) scale.getValue()).floatValue();
                } else if ((Boolean) visible.getValue()) {
                    scaleY = 1.0f;
                }
                graphics.g(scaleY);

                if (!snap) {
                    alphaValue = ((Number) alpha.getValue()).floatValue();
                } else if (!(Boolean) visible.getValue()) {
                    alphaValue = 0.0f;
                }
                graphics.b(alphaValue);

                // The origin state must hold an E0.M_2, and its a field is passed on each call.
                graphics.o(((E0.M_2) origin.getValue()).a);
                break;
            }
        }
        return T7.y_2.a;
    }
}
