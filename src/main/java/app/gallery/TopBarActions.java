/*
 * Adds top-bar actions only while selectionActive is true: an action button calling onBack, with a
 * description from resources, followed by GalleryComposables.SettingsDialogSection with
 * scrollState and onDelete. When inactive, only an empty c0 group is opened, and the shared
 * q(false) closes whichever group was opened.
 */
package app.gallery;

import app.support.ActionNames;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarActions implements j8.f_2 {
   public final boolean selectionActive;
   public final j8.a_2 onBack;
   public final long scrollState;
   public final j8.a_2 onDelete;

   public TopBarActions(boolean selectionActive, j8.a_2 onBack, long scrollState, j8.a_2 onDelete) {
      this.selectionActive = selectionActive;
      this.onBack = onBack;
      this.scrollState = scrollState;
      this.onDelete = onDelete;
   }

   @Override
   public final Object c(Object o, Object o1, Object o2) {
      G.X_2 scope = (G.X_2) o;
      l0.s_2 composer = (l0.s_2) o1;
      int changed = (Integer) o2;
      Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
      // Mask 17 keeps bits 0 and 4. The second argument to T is false only when they read 16; for
      // example, changed 16 gives false, while 0 or 17 gives true.
      if (composer.T(changed & 1, (changed & 17) != 16)) {
         if (this.selectionActive) {
            composer.c0(-1165636541);
            J0.f_2 icon = l5.e_2.p();
            String description = J7.c_2.Q(2131886258, composer);
            ActionNames.ActionButton(this.onBack, icon, description, null, false, composer, 0, 24);
            GalleryComposables.SettingsDialogSection(this.scrollState, this.onDelete, composer, 6);
         } else {
            composer.c0(-1172750297);
         }

         composer.q(false);
      } else {
         composer.W();
      }

      return T7.y_2.a;
   }
}
