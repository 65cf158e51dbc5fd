/*
 * A two-argument composable lambda whose body is chosen by kind. Kind 0, and any value other than
 * 1, builds an ActionLambda from contentState and onClick and shows it through V1_2.t with the
 * shared share-button content. Kind 1 delegates to GalleryComposables.PhotoDeleteToolbar. The
 * first constructor ignores its int argument and always sets kind to 1; the second takes kind
 * directly, and its byte marker only tells the two signatures apart.
 */
package app.gallery;

import app.common.ActionLambda;

import g0.V1_2;

public final class ButtonBarContent implements j8.e_2 {
   // selects which composable body this instance runs
   public final int kind;
   public final l0.b0 contentState;
   public final j8.a_2 onClick;

   public ButtonBarContent(l0.b0 contentState, j8.a_2 onClick, int i) {
      this.kind = 1;
      this.contentState = contentState;
      this.onClick = onClick;
   }

   public ButtonBarContent(l0.b0 contentState, j8.a_2 onClick, int kind, byte marker) {
      this.kind = kind;
      this.contentState = contentState;
      this.onClick = onClick;
   }

   @Override
   public final Object i(Object o, Object o1) {
      switch (this.kind) {
         case 0: {
            l0.s_2 composer = (l0.s_2) o;
            int changed = (Integer) o1;
            // The second argument to T is false only when the low two bits of changed equal 2. For
            // example, changed 2 gives false, while 0 or 3 gives true. When T returns false, W is
            // the only call made.
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               l0.b0 state = this.contentState;
               boolean stateChanged = composer.f(state);
               j8.a_2 action = this.onClick;
               // The non-short-circuit | makes both f checks run on every call, whichever one is
               // true.
               boolean invalid = stateChanged | composer.f(action);
               Object callback = composer.O();
               // An ActionLambda with tag 4 replaces the cached object only on a change or when
               // O() returns the l0.n_2.a marker.
               if (invalid || callback == l0.n_2.a) {
                  callback = new ActionLambda(state, action, 4);
                  composer.m0(callback);
               }

               V1_2.t((j8.a_2) callback, null, false, null, null, null, GalleryComposables.lambdaShareButton, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return T7.y_2.a;
         }
         case 1: {
            l0.s_2 composer = (l0.s_2) o;
            ((Integer) o1).getClass();
            // The incoming change flags are not forwarded; B(1) supplies the value passed on to
            // PhotoDeleteToolbar.
            int changed = l0.b_2.B(1);
            GalleryComposables.PhotoDeleteToolbar(this.contentState, this.onClick, composer, changed);
            return T7.y_2.a;
         }
         default: {
            l0.s_2 composer = (l0.s_2) o;
            int changed = (Integer) o1;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               l0.b0 state = this.contentState;
               boolean stateChanged = composer.f(state);
               j8.a_2 action = this.onClick;
               boolean invalid = stateChanged | composer.f(action);
               Object callback = composer.O();
               if (invalid || callback == l0.n_2.a) {
                  // This is the same as case 0 except for lambda tag 5 (the photo screen's delete
                  // confirmation).
                  callback = new ActionLambda(state, action, 5);
                  composer.m0(callback);
               }

               V1_2.t((j8.a_2) callback, null, false, null, null, null, GalleryComposables.lambdaShareButton, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return T7.y_2.a;
         }
      }
   }
}
