/*
 * Holds the selection and drag state for items of a text layout: the selected item id, a drag
 * offset and position, the last released link id, and an animatable offset. findSelectedItem looks
 * up the selected item. selectedItemOffset derives that item's displacement from the drag state.
 * releaseLink launches a ReleaseAnimation in scope for the current selection and then clears the
 * selection and drag state. GraphicsLayerUpdater writes selectedId and dragPosition, and
 * ResetAction calls releaseLink.
 */
package app.richtext;

import G.P_2;

import L.u_2;

import android.content.Context;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import l0.j0_2;

import y8.w_2;

public final class LinkSelectionController {
    public final Context context;
    public final u_2 layout;
    public final y8.u_2 scope;
    public final P_2 coordinates;
    public final j8.e_2 onRender;
    /**
     * Id of the selected layout item, or null when none is selected. It is compared with each
     * item's a field.
     */
    public final j0_2 selectedId;
    public final A8.e_2 channel;
    /**
     * Combined with dragPosition through D0.b_2.f in selectedItemOffset, and reset to 0 on
     * release.
     */
    public final j0_2 dragOffset;
    public final j0_2 dragPosition;
    /**
     * releaseLink sets this to the released id and does not clear it.
     */
    public final j0_2 pressedLink;
    public final y.b_2 offsetAnimatable;

    public LinkSelectionController(Context context, u_2 layout, y8.u_2 scope,
                                   P_2 coordinates, j8.e_2 onRender) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.context = context;
        this.layout = layout;
        this.scope = scope;
        this.coordinates = coordinates;
        this.onRender = onRender;
        this.selectedId = l0.b_2.u(null);
        this.channel = X1_2.c(0, 7, null);
        this.dragOffset = l0.b_2.u(new D0.b_2(0L));
        this.dragPosition = l0.b_2.u(new D0.b_2(0L));
        this.pressedLink = l0.b_2.u(null);
        this.offsetAnimatable = new y.b_2(new D0.b_2(0L), y.c_2.o, null, 12);
    }

    // Bottom-right corner of an item: its offset plus its size.
    public static long bottomRight(L.o_2 item) {
        long t = item.t;
        long s = item.s;
        // Adds each half as ints. For example, offset (10, 20) and size (30, 5) give (40, 25). The
        // low sum is masked so a negative y cannot spill into the x half.
        return (long) ((int) (t >> 32) + (int) (s >> 32)) << 32
                | (int) (t & 0xffffffffL) + (int) (s & 0xffffffffL) & 0xffffffffL;
    }

    /**
     * Linear scan that returns the first item whose a equals selectedId. It returns null when
     * nothing is selected or no item matches, and selectedId is read again for each item.
     */
    public final L.o_2 findSelectedItem() {
        Object obj;
        Iterator it = ((Iterable) this.layout.g().m).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            L.o_2 m2 = (L.o_2) obj;
            int i = m2.a;
            Integer num = (Integer) this.selectedId.getValue();
            if (num != null && i == num.intValue()) {
                break;
            }
        }
        L.o_2 m22 = (L.o_2) obj;
        return m22;
    }

    // Drag translation relative to the selected item's offset, or 0 when nothing is selected.
    public final long selectedItemOffset() {
        L.o_2 m2 = findSelectedItem();
        if (m2 != null) {
            long delta = D0.b_2.f(((D0.b_2) this.dragPosition.getValue()).a, ((D0.b_2) this.dragOffset.getValue()).a);
            long t = m2.t;
            // Item offsets hold ints, so each half is turned into float bits before D0.b_2.e
            // combines it with the drag delta.
            long x = Float.floatToRawIntBits((int) (t >> 32));
            return D0.b_2.e(delta, Float.floatToRawIntBits((int) (t & 0xffffffffL)) & 0xffffffffL | x << 32);
        }
        return 0L;
    }

    public final void releaseLink() {
        j0_2 j0_2Var = this.selectedId;
        // Only a live selection is recorded and animated. Its offset is captured before the resets
        // below, because selectedItemOffset returns 0 once selectedId is null.
        if (((Integer) j0_2Var.getValue()) != null) {
            this.pressedLink.setValue((Integer) j0_2Var.getValue());
            long releaseOffset = this.selectedItemOffset();
            ReleaseAnimation animation = new ReleaseAnimation(this, releaseOffset, null);
            w_2.x(this.scope, null, null, animation, 3);
        }
        // These resets run whether or not anything was selected, so a second call only repeats
        // them.
        D0.b_2 g_2 = new D0.b_2(0L);
        this.dragOffset.setValue(g_2);
        j0_2Var.setValue(null);
        D0.b_2 g_22 = new D0.b_2(0L);
        this.dragPosition.setValue(g_22);
    }

}
