/*
 * Three callbacks that share one LinkSelectionController, chosen by kind. Kind 0 feeds the
 * controller's selectedItemOffset to a graphics layer. Kind 1 feeds it the value of
 * offsetAnimatable. Any other kind treats the argument as a drag position and hit-tests it, after
 * padding, against the layout's items; on a hit it records the item's id in selectedId and the
 * item's offset in dragPosition. D0.b_2 values carry float bits in each 32-bit half, while item
 * offsets and sizes carry ints.
 */
package app.richtext;

import E0.F_2;

import G.P_2;

import T7.y_2;

import android.content.Context;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

// Moves a graphics layer with the selected link, or selects the link under a drag position.
public final class GraphicsLayerUpdater implements j8.c_2 {
    public final int kind;
    public final LinkSelectionController host;

    public GraphicsLayerUpdater(LinkSelectionController obj, int i) {
        this.kind = i;
        this.host = obj;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0: {
                final F_2 graphicsLayer = (F_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                final LinkSelectionController linkSelectionController = this.host;
                // selectedItemOffset runs once per axis, and each call scans the layout again. It
                // returns 0 when nothing is selected.
                graphicsLayer.p(Float.intBitsToFloat((int) (linkSelectionController.selectedItemOffset() >> 32)));
                graphicsLayer.r(Float.intBitsToFloat((int) (linkSelectionController.selectedItemOffset() & 0xffffffffL)));
                break;
            }

            case 1: {
                final F_2 graphicsLayer0 = (F_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer0, "$this$graphicsLayer");
                final LinkSelectionController linkSelectionController0 = this.host;
                // The animatable's value is read through d once for x and once for y.
                graphicsLayer0.p(Float.intBitsToFloat((int) (((D0.b_2) linkSelectionController0.offsetAnimatable.d()).a >> 32)));
                graphicsLayer0.r(Float.intBitsToFloat((int) (((D0.b_2) linkSelectionController0.offsetAnimatable.d()).a & 0xffffffffL)));
                break;
            }

            default: {
                final long dragPosition = ((D0.b_2) obj).a;
                final LinkSelectionController controller = this.host;
                final Context context = controller.context;
                final P_2 coordinates = controller.coordinates;
                // Multiplies coordinates.b by display density and rounds to nearest by adding 0.5
                // before truncation. For example, 8 at density 2.75 gives 22.5, which truncates to
                // 22.
                final int topPadding = (int) (coordinates.b * context.getResources().getDisplayMetrics().density + 0.5F);
                // Gets the start side for left-to-right layout and converts it to pixels the same
                // way.
                final int startPadding = (int) (androidx.compose.foundation.layout.a_2.e(coordinates, t1.m_2.Ltr)
                        * context.getResources().getDisplayMetrics().density + 0.5F);
                final Iterator iterator = ((Iterable) controller.layout.g().m).iterator();
                Object hit;
                // Finds the first item whose bounds contain the drag position.
                while (true) {
                    if (!iterator.hasNext()) {
                        hit = null;
                        break;
                    }
                    hit = iterator.next();
                    final L.o_2 linkStub = (L.o_2) hit;
                    int left = (int) (linkStub.t >> 32);
                    int right = (int) (LinkSelectionController.bottomRight(linkStub) >> 32);
                    // The drag x is truncated to an int and shifted by startPadding into the
                    // items' coordinate space.
                    int dragX = (int) Float.intBitsToFloat((int) (dragPosition >> 32)) - startPadding;
                    // Both edges are inclusive, so a drag exactly on an item's right edge still
                    // hits it.
                    if (left > dragX || dragX > right) {
                        continue;
                    }
                    int top = (int) (linkStub.t & 0xffffffffL);
                    int bottom = (int) (LinkSelectionController.bottomRight(linkStub) & 0xffffffffL);
                    int dragY = (int) Float.intBitsToFloat((int) (dragPosition & 0xffffffffL)) - topPadding;
                    // The loop stops only when y also falls inside, so the first matching item in
                    // layout order wins. If the iterator runs out, hit is left null.
                    if (top <= dragY && dragY <= bottom) {
                        break;
                    }
                }
                final L.o_2 linkStub0 = (L.o_2) hit;
                // A miss changes nothing, so any earlier selection and drag position stay in
                // place.
                if (linkStub0 != null) {
                    Integer hostId = linkStub0.a;
                    controller.selectedId.setValue(hostId);
                    final long itemOffset = linkStub0.t;
                    // Converts each int half of the item offset to float bits, so dragPosition
                    // starts at the item's own origin.
                    final long dragPosition_ = (long) Float.floatToRawIntBits((int) (itemOffset >> 32)) << 32
                            | Float.floatToRawIntBits((int) (itemOffset & 0xffffffffL)) & 0xffffffffL;
                    controller.dragPosition.setValue(new D0.b_2(dragPosition_));
                }
                return y_2.a;
            }
        }
        return y_2.a;
    }
}
