/*
 * Clears one owner's in-memory cache when Android reports memory pressure through onTrimMemory.
 * The kind decides how the owner is cast and which cache is emptied. The configuration and
 * low-memory callbacks do nothing.
 */
package app.cache;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import app.images.ApiSettings;

import app.transfer.ThumbnailManager;

import v.S_2;

public final class MemoryTrimCallback implements ComponentCallbacks2 {
  /**
   * Selects the branch in onTrimMemory: 0 casts owner to ImageHelper, 1 to ApiSettings, and any
   * other value to ThumbnailManager; an owner of the wrong type throws ClassCastException on the
   * first level that passes the test.
   */
  public final int kind;
  public final Object owner;

  public MemoryTrimCallback(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
  }

  @Override
  public final void onLowMemory() {
  }

  @Override
  public final void onTrimMemory(int level) {
    switch (kind) {
      case 0:
        // Every branch uses the same level test: for example 5 and 20 leave the cache alone, while
        // 10, 15, 40 and 80 clear it.
        if (level >= 40 || level >= 10 && level <= 15) {
          ImageHelper imageHelper = (ImageHelper) this.owner;
          synchronized (imageHelper) {
            ((S_2) imageHelper.extra).clear();
          }
        }
        return;
      case 1:
        if (level >= 40 || level >= 10 && level <= 15) {
          ApiSettings apiSettings = (ApiSettings) this.owner;
          synchronized (apiSettings) {
            apiSettings.imageUriCache.clear();
          }
        }
        return;
      default:
        if (level >= 40 || level >= 10 && level <= 15) {
          ThumbnailManager thumbnailManager = (ThumbnailManager) this.owner;
          thumbnailManager.cache.clear();
        }
        return;
    }
  }

}
