/*
 * Supplies the body of an AnimatedVisibility block. With a non-empty item list it draws
 * GalleryComposables.DraggablePhotoGrid filling the available size. With an empty list it shows a
 * single text message inside a box when expanded is true, and nothing otherwise. All inputs are
 * captured once in final fields, and c reads them on each call; the receiver scope is checked for
 * null but not used further.
 */
package app.gallery;

import app.billing.ui.PairCallback;

import androidx.compose.foundation.layout.FillElement;

import g0.V2_2;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityContent implements j8.f_2 {
   public final v8.b_2 items;
   public final GalleryViewModel uiState;
   public final boolean visible;
   public final j8.e_2 content;
   public final j8.a_2 onDismiss;
   public final G.O_2 modifier;
   public final boolean expanded;

   public AnimatedVisibilityContent(v8.b_2 items, GalleryViewModel uiState, boolean visible, j8.e_2 content, j8.a_2 onDismiss, G.O_2 modifier, boolean expanded) {
      this.items = items;
      this.uiState = uiState;
      this.visible = visible;
      this.content = content;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.expanded = expanded;
   }

   @Override
   public final Object c(Object o1, Object o2, Object o3) {
      x.y_2 scope = (x.y_2) o1;
      l0.s_2 composer = (l0.s_2) o2;
      ((Integer) o3).getClass();
      Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
      v8.b_2 items = this.items;
      boolean empty = items.isEmpty();
      G.O_2 padding = this.modifier;
      if (!empty) {
         composer.c0(408726494);
         GalleryViewModel uiState = this.uiState;
         boolean isGuest = uiState.isGuest;
         // The move callback wraps uiState. A new PairCallback is passed to m0 only when
         // h(uiState) returns true or O() yields the l0.n_2.a marker; otherwise the object from
         // O() is reused.
         boolean stateChanged = composer.h(uiState);
         Object callback = composer.O();
         if (stateChanged || callback == l0.n_2.a) {
            callback = new PairCallback(7, uiState);
            composer.m0(callback);
         }

         j8.e_2 onMove = (j8.e_2) callback;
         FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
         // The same modifier field serves as padding here and as box padding in the empty branch.
         GalleryComposables.DraggablePhotoGrid(
            isGuest, this.visible, items, this.content, onMove, this.onDismiss, fillMaxSize, padding, composer, 1572864
         );
         composer.q(false);
      } else {
         // For an empty list the placeholder box appears only when expanded is true; otherwise
         // only the c0(387264574) group and the q(false) after it run, so both paths stay
         // balanced.
         if (this.expanded) {
            composer.c0(409357406);
            x0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, padding);
            T0.O_2 measurePolicy = G.p_2.d(x0.c_2.a, false);
            int keyHash = Long.hashCode(composer.T);
            l0.n0_2 locals = composer.l();
            x0.r_2 materialized = x0.a_2.c(composer, boxModifier);
            V0.i_2.a8.getClass();
            V0.B_2 factory = V0.h_2.b;
            // The f0 call is closed by q(true) below, and c0(409357406) by the q(false) after the
            // if/else, so these calls must keep this order.
            composer.f0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.p0();
            }

            l0.b_2.y(V0.h_2.e, measurePolicy, composer);
            l0.b_2.y(V0.h_2.d, locals, composer);
            V0.g_2 setKeyHash = V0.h_2.f;
            // keyHash is handed to r4.a_2.p only on the S path or when O() no longer equals it, so
            // the call is skipped while the hash is unchanged.
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
               r4.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }

            l0.b_2.y(V0.h_2.c, materialized, composer);
            String message = J7.c_2.Q(2131886447, composer);
            x0.j alignment = x0.c_2.e;
            // The message is aligned with x0.c_2.e inside the box and padded by 8.
            V2_2.b(message,
                  androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.b_2.a.a(x0.o_2.b, alignment), 8),
                  0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            composer.q(true);
         } else {
            composer.c0(387264574);
         }

         composer.q(false);
      }

      return T7.y_2.a;
   }
}
