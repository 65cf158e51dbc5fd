/*
 * A two-argument composable lambda that chooses its body by kind. Kind 0 shows an action button
 * that wraps onClick in ClickLambda tag 3, with a label looked up from resources. Kind 1 shows
 * V1_2.k with ClickLambda tag 6 and PreferenceScreensKt.secondContent. Any other kind delegates to
 * PremiumScreenComponents.PremiumScreen. The first constructor ignores its int argument and always
 * sets kind to 2, so its instances take the default branch.
 */
package app.gallery;

import app.base.ClickLambda;
import app.premium.ui2.PremiumScreenComponents;
import app.support.ActionNames;

import g0.V1_2;

import pl.pellefen.preferences.PreferenceScreensKt;

public final class SelectionBarContent implements j8.e_2 {
   // selects which composable body this instance runs
   public final int kind;
   public final j8.a_2 onClick;

   public SelectionBarContent(j8.a_2 onClick, int i) {
      this.kind = 2;
      this.onClick = onClick;
   }

   public SelectionBarContent(j8.a_2 onClick, int kind, byte marker) {
      this.kind = kind;
      this.onClick = onClick;
   }

   @Override
   public final Object i(Object o, Object o1) {
      switch (this.kind) {
         case 0: {
            l0.s_2 composer = (l0.s_2) o;
            int changed = (Integer) o1;
            // The body runs unless the low two bits of changed are exactly 2; in that case only W
            // runs.
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               j8.a_2 action = this.onClick;
               boolean actionChanged = composer.f(action);
               Object callback = composer.O();
               // The ClickLambda is rebuilt only when f(action) reports a change or O() returns
               // the l0.n_2.a marker; otherwise the cached object is passed on.
               if (actionChanged || callback == l0.n_2.a) {
                  callback = new ClickLambda(action, 3);
                  composer.m0(callback);
               }

               ActionNames.ActionButton((j8.a_2) callback, I6.u0_2.v(), J7.c_2.Q(2131886081, composer), null, false, composer, 0, 24);
            } else {
               composer.W();
            }

            return T7.y_2.a;
         }
         case 1: {
            l0.s_2 composer = (l0.s_2) o;
            int changed = (Integer) o1;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               j8.a_2 action = this.onClick;
               boolean actionChanged = composer.f(action);
               Object callback = composer.O();
               if (actionChanged || callback == l0.n_2.a) {
                  callback = new ClickLambda(action, 6);
                  composer.m0(callback);
               }

               V1_2.k((j8.a_2) callback, null, false, null, null, PreferenceScreensKt.secondContent, composer, 1572864, 62);
            } else {
               composer.W();
            }

            return T7.y_2.a;
         }
         default: {
            l0.s_2 composer = (l0.s_2) o;
            ((Integer) o1).getClass();
            // The incoming flags are unboxed only as a type check and are not forwarded; B(1)
            // makes the value given to PremiumScreen.
            int changed = l0.b_2.B(1);
            PremiumScreenComponents.PremiumScreen(this.onClick, composer, changed);
            return T7.y_2.a;
         }
      }
   }
}
