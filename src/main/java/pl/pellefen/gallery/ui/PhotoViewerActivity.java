/*
 * Hosts a full-screen photo viewer in Compose. The window draws edge to edge, the lazily built
 * InputController's controller is hidden on create, and a listener chosen by API level is
 * installed on the decor view. A boolean state flow starting at true stays mutable inside the
 * class and is exposed to others only through the read-only visibility wrapper. The image to show
 * is named by an optional memory cache key in the launching intent.
 */
package pl.pellefen.gallery.ui;

import viewer.ViewerContent;

import app.coroutines.MutableStateFlow;
import flow.ReadonlyFlow;
import app.coroutines.StateFlowKt;

import app.gallery.WindowInsetsHandler;
import app.gallery.ActivityWindowAction;
import app.gallery.MemoryCacheKey;
import app.gallery.SystemUiVisibilityListener;

import controls.InputController;

import android.os.Build;
import android.os.Bundle;

import component.BarStyle;
import component.EdgeToEdgeHelper;
import component.ListenerOwner;
import activity.DarkModeDetector;

import com.google.android.gms.internal.measurement.B1_2;

import compose.ComposeHost;

import compat.IntentCompat;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import composables.ComposableLambda;

import cache.Key;

public final class PhotoViewerActivity extends ListenerOwner {
   public final Object lazyState$delegate;
   public final MutableStateFlow visibilityFlow;
   public final ReadonlyFlow visibility;

   public PhotoViewerActivity() {
      // Unwrapped once in onCreate through Lazy.getValue and cast to InputController, so whatever
      // the action yields must be one.
      this.lazyState$delegate = B1_2.w(LazyThreadSafetyMode.NONE, new ActivityWindowAction(this, 1));
      this.visibilityFlow = StateFlowKt.create(Boolean.TRUE);
      this.visibility = new ReadonlyFlow(this.visibilityFlow);
   }

   @Override
   public final void finish() {
      super.finish();
      // The same transition pair that onCreate applies is used again after super.finish.
      this.overridePendingTransition(17432576, 17432577);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Edge to edge is enabled before super.onCreate, with one identical bar style passed for
      // both bars.
      EdgeToEdgeHelper.enable(this, new BarStyle(0, 0, 2, new DarkModeDetector(1)), new BarStyle(0, 0, 2, new DarkModeDetector(1)));
      super.onCreate(savedInstanceState);
      ActivityWindowAction showBars = new ActivityWindowAction(this, 0);
      this.overridePendingTransition(17432576, 17432577);
      ((InputController) ((Lazy) this.lazyState$delegate).getValue()).controller.hide();
      // API 30 and up gets a window insets listener; older releases get the system UI visibility
      // change listener instead.
      if (Build.VERSION.SDK_INT >= 30) {
         this.getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsHandler(this));
      } else {
         this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
      }

      MemoryCacheKey memoryCacheKey = (MemoryCacheKey)IntentCompat.getParcelable(this.getIntent(), "memoryCacheKey", MemoryCacheKey.class);
      // Without the "memoryCacheKey" extra no Key is built, and ViewerContent receives null.
      Key cacheKey = memoryCacheKey != null ? new Key(memoryCacheKey.key, memoryCacheKey.extras) : null;
      ComposeHost.setContent(this, new ComposableLambda(384229174, new ViewerContent(showBars, this, cacheKey, 6), true));
   }
}
