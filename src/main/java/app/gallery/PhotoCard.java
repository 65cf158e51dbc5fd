/*
 * Fills a Card with a photo. A box holds an image request keyed on the item's uuid, an overlay
 * shown unless the photo is both uploaded and processed, and an animated-visibility section driven
 * by selected. The image-state callback wraps selectionState and is created once, then reused from
 * O(). The overlay and the animated content are wrapped through t0.h_2.d, with ContentLambda and
 * DispatchingLambda capturing the photo.
 */
package app.gallery;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.billing.ui.DispatchingLambda;
import app.billing.ui.StateUpdater;
import app.chat.ContentLambda;
import app.gallery2.GalleryItem;
import gallery.model.GalleryPhotoKey;

import g0.n1_2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoCard implements j8.f_2 {
   public final GalleryItem photo;
   public final boolean selected;
   public final l0.b0 selectionState;
   public final j8.a_2 onClick;

   public PhotoCard(GalleryItem photo, boolean selected, l0.b0 selectionState, j8.a_2 onClick) {
      this.photo = photo;
      this.selected = selected;
      this.selectionState = selectionState;
      this.onClick = onClick;
   }

   @Override
   public final Object c(Object o1, Object o2, Object o3) {
      G.u_2 scope = (G.u_2) o1;
      l0.s_2 composer = (l0.s_2) o2;
      int changed = (Integer) o3;
      Intrinsics.checkNotNullParameter(scope, "$this$Card");
      // When bits 1 and 2 (mask 6) are clear, f(scope) decides the value: 4 when it returns true,
      // otherwise 2. For example, changed 0 becomes 4 or 2.
      if ((changed & 6) == 0) {
         changed |= composer.f(scope) ? 4 : 2;
      }

      // Mask 19 keeps bits 0, 1 and 4. The second argument to T is false only when they read
      // exactly 18, meaning bits 1 and 4 are set and bit 0 is clear.
      if (composer.T(changed & 1, (changed & 19) != 18)) {
         T0.O_2 measurePolicy = G.p_2.d(x0.c_2.a, false);
         int keyHash = Long.hashCode(composer.T);
         l0.n0_2 locals = composer.l();
         x0.r_2 materialized = x0.a_2.c(composer, x0.o_2.b);
         V0.i_2.a8.getClass();
         V0.B_2 factory = V0.h_2.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.p0();
         }

         l0.b_2.y(V0.h_2.e, measurePolicy, composer);
         l0.b_2.y(V0.h_2.d, locals, composer);
         V0.g_2 setKeyHash = V0.h_2.f;
         if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
            r4.a_2.p(keyHash, composer, keyHash, setKeyHash);
         }

         l0.b_2.y(V0.h_2.c, materialized, composer);
         Z3.e_2 builder = new Z3.e_2((Context) composer.j(AndroidCompositionLocals_androidKt.b));
         GalleryItem photo = this.photo;
         builder.c = new GalleryPhotoKey(photo.uuid, true);
         Z3.k_2.a(builder, 200);
         Z3.i_2 request = builder.a();
         FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
         Object onState = composer.O();
         // Unlike the other cached callbacks here, StateUpdater tag 5 is built only when O()
         // yields the marker, with no change check on selectionState.
         if (onState == l0.n_2.a) {
            onState = new StateUpdater(this.selectionState, 5);
            composer.m0(onState);
         }

         K3.k_2.a(request, fillMaxSize, null, (j8.c_2) onState, T0.j.a, composer, 1597872, 1960);
         // The overlay, with onClick, appears when either flag is false; a photo that is both
         // uploaded and processed gets only the empty c0(-1428263459) group.
         if (photo.isUploaded && photo.isProcessed) {
            composer.c0(-1428263459);
         } else {
            composer.c0(-1394157538);
            n1_2.c(Jb.h_2.d, null, null, t0.h_2.d(-962265836, new ContentLambda(13, photo, this.onClick), composer), composer, 3078);
         }

         composer.q(false);
         x.S_2 enter = x.M_2.a(null, 3);
         x.T_2 exit = x.M_2.b(null, 3);
         t0.c_2 content = t0.h_2.d(1603588349, new DispatchingLambda(5, photo), composer);
         // changed & 14 forwards only bits 1 to 3, which hold the scope bits set above. For
         // example, changed 4 passes 4 together with the fixed 1600512.
         androidx.compose.animation.b_2.b(scope, this.selected, null, enter, exit, null, content, composer, changed & 14 | 1600512);
         composer.q(true);
      } else {
         composer.W();
      }

      return T7.y_2.a;
   }
}
