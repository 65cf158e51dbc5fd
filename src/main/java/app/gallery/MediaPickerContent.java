/*
 * Renders GalleryComposables.PhotoDetailScreen with an empty first argument, the label and enabled
 * flag from settings, and the title read from titleState. It also passes two callbacks built from
 * the context and settings. The DispatchTask callback depends on both context and settings, and
 * the ValueCallback depends on settings alone; each is reused from O() until its inputs change.
 * When T allows skipping, only W runs.
 */
package app.gallery;

import android.content.Context;

import app.chat.DispatchTask;
import app.chat.ValueCallback;

import l0.Y0;

public final class MediaPickerContent implements j8.e_2 {
   public final ActivityWindowAction repository;
   public final SettingsViewModel settings;
   public final Y0 titleState;
   public final Y0 countState;
   public final U3.a_2 pickerLauncher;
   public final j8.a_2 onSelect;
   public final Context context;

   public MediaPickerContent(ActivityWindowAction repository, SettingsViewModel settings, l0.b0 titleState, Y0 countState, U3.a_2 pickerLauncher, j8.a_2 onSelect, Context context) {
      this.repository = repository;
      this.settings = settings;
      this.titleState = titleState;
      this.countState = countState;
      this.pickerLauncher = pickerLauncher;
      this.onSelect = onSelect;
      this.context = context;
   }

   @Override
   public final Object i(Object o, Object o1) {
      l0.s_2 composer = (l0.s_2) o;
      int changed = (Integer) o1;
      if (composer.T(changed & 1, (changed & 3) != 2)) {
         SettingsViewModel settings = this.settings;
         String label = settings.label;
         // The title is read from the state on every call, so each run of this body sees the
         // current value.
         String title = (String) this.titleState.getValue();
         boolean enabled = settings.enabled;
         Context context = this.context;
         // Combining the h checks with | runs both on every call. DispatchTask tag 12 is rebuilt
         // when either check reports a change or O() yields the marker.
         boolean invalid = composer.h(context) | composer.h(settings);
         Object dispatch = composer.O();
         l0.V_2 empty = l0.n_2.a;
         if (invalid || dispatch == empty) {
            dispatch = new DispatchTask(12, context, settings);
            composer.m0(dispatch);
         }

         j8.a_2 onOpen = (j8.a_2) dispatch;
         boolean settingsChanged = composer.h(settings);
         Object callback = composer.O();
         // ValueCallback tag 21 is keyed on settings only, so a new context does not rebuild it.
         if (settingsChanged || callback == empty) {
            callback = new ValueCallback(21, settings);
            composer.m0(callback);
         }

         j8.c_2 onResult = (j8.c_2) callback;
         GalleryComposables.PhotoDetailScreen(
            "", this.repository, label, title, enabled, this.countState, this.pickerLauncher, this.onSelect, onOpen, onResult, null, composer, 0
         );
      } else {
         composer.W();
      }

      return T7.y_2.a;
   }
}
