/*
 * Click handler for an UploadingFileView row: type 0 retries the bound request and any other type
 * cancels it through the view's presenter. Clicks with no bound request do nothing.
 */
package app.chat4;

import android.view.View;

import app.transfer.ThumbnailManager;
import app.transfer.ThumbnailRequest;

import pl.pellefen.chat.ui.UploadingFileView;

public final class UploadingFileClickListener implements View.OnClickListener {
   public final int type;
   public final UploadingFileView fileView;

   public UploadingFileClickListener(UploadingFileView fileView, int type) {
      this.type = type;
      this.fileView = fileView;
   }

   @Override
   public final void onClick(View clicked) {
      switch(this.type) {
      case 0:
         UploadingFileView view = this.fileView;
         ThumbnailRequest item = view.getBoundObject();
         // Status 496, which the adapter draws as a full bar with no buttons, is not retried; any
         // other request is re-queued as a new ThumbnailRequest with the same uri, size and cache
         // flag.
         if (item != null && item.a != 496) {
            ThumbnailManager manager = view.presenter;
            manager.checkInitialized();
            ThumbnailRequest retry = new ThumbnailRequest(manager.context, item.fileUri, item.size, item.fromCache);
            manager.cacheManager.enqueue(retry);
         }
         break;
      default:
         UploadingFileView boundView = this.fileView;
         ThumbnailRequest boundItem = boundView.getBoundObject();
         if (boundItem != null) {
            boundView.presenter.cancelRequest(boundItem);
         }
      }

   }
}
