/*
 * Builds top-bar actions for selection mode. With deleteEnabled, it crossfades on whether
 * selectedCount is above zero, using IconContent around onAddPhoto. Otherwise it lays out a row
 * holding an action button for onDeleteAction, with an outlined add-photo icon, followed by
 * GalleryComposables.SettingsToggleSection for actionState and onExtra. When selectionActive is
 * false, only an empty group is opened. In every branch each c0 and the f0 are closed by a
 * matching q.
 */
package app.gallery;

import app.support.ActionNames;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarAddPhotoAction implements j8.f_2 {
   public final boolean selectionActive;
   public final boolean deleteEnabled;
   public final int selectedCount;
   public final j8.a_2 onAddPhoto;
   public final j8.a_2 onDeleteAction;
   public final long actionState;
   public final j8.a_2 onExtra;

   public TopBarAddPhotoAction(boolean selectionActive, boolean deleteEnabled, int selectedCount, j8.a_2 onAddPhoto, j8.a_2 onDeleteAction, long actionState, j8.a_2 onExtra) {
      this.selectionActive = selectionActive;
      this.deleteEnabled = deleteEnabled;
      this.selectedCount = selectedCount;
      this.onAddPhoto = onAddPhoto;
      this.onDeleteAction = onDeleteAction;
      this.actionState = actionState;
      this.onExtra = onExtra;
   }

   @Override
   public final Object c(Object o1, Object o2, Object o3) {
      G.X_2 scope = (G.X_2) o1;
      l0.s_2 composer = (l0.s_2) o2;
      int changed = (Integer) o3;
      Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
      // The second argument to T is false only when bits 0 and 4 of changed read exactly 16.
      if (composer.T(changed & 1, (changed & 17) != 16)) {
         if (this.selectionActive) {
            composer.c0(1911343465);
            if (this.deleteEnabled) {
               composer.c0(1911366188);
               // The crossfade target is a boolean, so counts 1 and 5 give the same state; only
               // crossing zero switches the content.
               d9.a_2.a(this.selectedCount > 0, null, null, "delete_enabled_crossfade",
                     t0.h_2.d(595192432, new IconContent(this.onAddPhoto::a, 0), composer), composer, 27648, 6);
               composer.q(false);
            } else {
               composer.c0(1911878308);
               // rowPolicy is the measure policy stored by the first y call below.
               G.W_2 rowPolicy = G.U_2.a(G.j.a, x0.c_2.j, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               l0.n0_2 locals = composer.l();
               x0.r_2 materialized = x0.a_2.c(composer, x0.o_2.b);
               V0.i_2.a8.getClass();
               V0.B_2 factory = V0.h_2.b;
               composer.f0();
               // When S is true, k(factory) runs instead of p0; both paths then run the same y
               // updates.
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.p0();
               }

               l0.b_2.y(V0.h_2.e, rowPolicy, composer);
               l0.b_2.y(V0.h_2.d, locals, composer);
               V0.g_2 setKeyHash = V0.h_2.f;
               if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                  r4.a_2.p(keyHash, composer, keyHash, setKeyHash);
               }

               l0.b_2.y(V0.h_2.c, materialized, composer);
               // d9.a_2.c is a static cache. The path is built only while it is null, and every
               // later call reuses the stored icon, so changes to the path commands apply only
               // when the cache is empty.
               J0.f_2 icon = d9.a_2.c;
               // build the AddPhotoAlternate icon once and cache it
               if (icon == null) {
                  J0.e_2 iconBuilder = new J0.e_2("Outlined.AddPhotoAlternate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = J0.N_2.a;
                  E0.J_2 fill = new E0.J_2(E0.q_2.b);
                  J0.g_2 path = new J0.g_2(0, false);
                  path.p(18.0F, 20.0F);
                  path.n(4.0F, 20.0F);
                  path.n(4.0F, 6.0F);
                  path.m(9.0F);
                  path.n(13.0F, 4.0F);
                  path.n(4.0F, 4.0F);
                  path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.w(14.0F);
                  path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.m(14.0F);
                  path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.w(-9.0F);
                  path.m(-2.0F);
                  path.w(9.0F);
                  path.g();
                  path.p(10.21F, 16.83F);
                  path.o(-1.96F, -2.36F);
                  path.n(5.5F, 18.0F);
                  path.m(11.0F);
                  path.o(-3.54F, -4.71F);
                  path.g();
                  path.p(20.0F, 4.0F);
                  path.n(20.0F, 1.0F);
                  path.m(-2.0F);
                  path.w(3.0F);
                  path.m(-3.0F);
                  path.i(0.01F, 0.01F, 0.0F, 2.0F, 0.0F, 2.0F);
                  path.m(3.0F);
                  path.w(2.99F);
                  path.i(0.01F, 0.01F, 2.0F, 0.0F, 2.0F, 0.0F);
                  path.n(20.0F, 6.0F);
                  path.m(3.0F);
                  path.n(23.0F, 4.0F);
                  path.m(-3.0F);
                  path.g();
                  // The path data is added with a fill of E0.q_2.b before the icon is built and
                  // stored in the cache.
                  J0.e_2.a(iconBuilder, path.a, fill);
                  icon = iconBuilder.b();
                  d9.a_2.c = icon;
               }

               String description = J7.c_2.Q(2131886123, composer);
               ActionNames.ActionButton(this.onDeleteAction, icon, description, null, true, composer, 0, 8);
               GalleryComposables.SettingsToggleSection(this.actionState, this.onExtra, composer, 0);
               // q(true) closes the node opened by f0, and the next q(false) closes group
               // 1911878308. The q(false) after the outer if then closes group 1911343465 or
               // 1883756999.
               composer.q(true);
               composer.q(false);
            }
         } else {
            composer.c0(1883756999);
         }

         composer.q(false);
      } else {
         composer.W();
      }

      return T7.y_2.a;
   }
}
