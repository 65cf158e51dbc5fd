/*
 * Draws a selection header. When selection is inactive it shows plain text. When selection is
 * active it crossfades either the selected count, if allSelected is true, or a used/limit caption
 * taken from the current GalleryLimits. Each branch opens a c0 group and closes it with q(false),
 * and the active branch nests one more matched pair.
 */
package app.gallery;

import app.billing.ui.DispatchingLambda;

import g0.V2_2;

import l0.Y0;

import pl.pellefen.gallery.client.GalleryLimits;

public final class SelectionCountContent implements j8.e_2 {
   public final boolean selectionActive;
   public final boolean allSelected;
   public final int count;
   public final Y0 selectedPhoto;
   public final String text;

   public SelectionCountContent(boolean selectionActive, boolean allSelected, int count, Y0 selectedPhoto, String text) {
      this.selectionActive = selectionActive;
      this.allSelected = allSelected;
      this.count = count;
      this.selectedPhoto = selectedPhoto;
      this.text = text;
   }

   @Override
   public final Object i(Object o, Object o1) {
      l0.s_2 composer = (l0.s_2) o;
      int changed = (Integer) o1;
      if (composer.T(changed & 1, (changed & 3) != 2)) {
         if (this.selectionActive) {
            composer.c0(1000241922);
            if (this.allSelected) {
               composer.c0(1000238264);
               // The crossfade is keyed on the int count, so any change in count switches its
               // content.
               d9.a_2.a(this.count, null, null, "selected_count_crossfade", GalleryComposables.lambdaFeatureToggle, composer, 27648, 6);
               composer.q(false);
            } else {
               composer.c0(1000570150);
               GalleryLimits value = (GalleryLimits) this.selectedPhoto.getValue();
               String caption;
               // A null limits value gives an empty caption; otherwise, for example, 3 slots used
               // of 10 gives "3/10".
               if (value == null) {
                  caption = "";
               } else {
                  caption = value.slotsUsed + "/" + value.slotsLimit;
               }

               // The possibly null limits value is also captured by DispatchingLambda tag 4 for
               // the crossfade content.
               d9.a_2.a(
                  caption, null, null, "crossfade_photo_caption", t0.h_2.d(1196020457, new DispatchingLambda(4, value), composer), composer, 27648, 6
               );
               composer.q(false);
            }

            composer.q(false);
         } else {
            composer.c0(1001996305);
            V2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.q(false);
         }
      } else {
         composer.W();
      }

      return T7.y_2.a;
   }
}
