/*
 * A single-argument callback that does one of three jobs on a shared OffsetScaleState, chosen by
 * kind. Kind 0 records the size from a loaded-image state. Kind 1 stores a position derived from
 * its argument. Any other kind copies scale and offset into a graphics layer.
 */
package app.gallery;

import app.motion.OffsetScaleState;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoZoomHandler implements j8.c_2 {
   // selects which callback this instance implements
   public final int kind;
   public final OffsetScaleState zoomState;

   public PhotoZoomHandler(OffsetScaleState zoomState, int kind) {
      this.kind = kind;
      this.zoomState = zoomState;
   }

   @Override
   public final Object e(Object o) {
      switch (this.kind) {
         case 0: {
            K3.g_2 state = (K3.g_2) o;
            Intrinsics.checkNotNullParameter(state, "state");
            // remember the intrinsic size of a successfully loaded image
            if (state instanceof K3.f_2) {
               long size = ((K3.f_2) state).a.h();
               this.zoomState.size = size;
            }

            // Kind 0 returns its input state unchanged; the other kinds fall through to return
            // T7.y_2.a.
            return state;
         }
         case 1: {
            long size = j5.a_2.L(((t1.l_2) o).a);
            this.zoomState.position = size;
            break;
         }
         default: {
            E0.F_2 layer = (E0.F_2) o;
            Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
            OffsetScaleState zoomState = this.zoomState;
            // The same scale value is passed to both f and g.
            layer.f(zoomState.scale.g());
            layer.g(zoomState.scale.g());
            // The offset long packs two floats. The high 32 bits are read as a float and passed to
            // p; the low 32 bits, masked with 4294967295, are passed to r.
            layer.p(Float.intBitsToFloat((int) (zoomState.getOffset() >> 32)));
            layer.r(Float.intBitsToFloat((int) (zoomState.getOffset() & 4294967295L)));
            break;
         }
      }

      return T7.y_2.a;
   }
}
