/*
 * Backs a list of ThumbnailRequest rows drawn as UploadingFileView items. getView reuses or
 * inflates a row, binds the request, fills title and size, then sets progress bar, buttons and
 * colours from the request's status field a. The in-progress state reads live progress from the
 * presenter's TransferManager. items is read on every call, so a new list shows once the adapter
 * is notified.
 */
package app.chat4;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.format.FileSizeFormatter;
import app.transfer.FileSizeUnit;
import app.transfer.FileUploadInfo;
import app.transfer.ThumbnailManager;
import app.transfer.ThumbnailRequest;
import app.transfer.TransferManager;


import java.io.File;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.chat.ui.UploadingFileView;

public final class UploadingFilesAdapter extends BaseAdapter {
   public final LayoutInflater inflater;
   /**
    * Starts as the shared empty list, so getCount is 0 until items is replaced; that list is
    * immutable and cannot be filled in place.
    */
   public List items;

   public UploadingFilesAdapter(Context context) {
      this.items = Collections.EMPTY_LIST;
      this.inflater = LayoutInflater.from(context);
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public Object getItem(int position) {
      return (ThumbnailRequest)this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      // Row ids come from ThumbnailRequest.hashCode, so two requests with equal hashes share an
      // id.
      return (long)((ThumbnailRequest)this.items.get(position)).hashCode();
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ThumbnailRequest item = (ThumbnailRequest)this.items.get(position);
      UploadingFileView fileView;
      // Recycled rows are reused as they are; only a null convertView inflates a new row.
      if (convertView == null) {
         fileView = (UploadingFileView)this.inflater.inflate(2131492939, parent, false);
      } else {
         fileView = (UploadingFileView)convertView;
      }

      // The new item is bound before the null check, so a recycled row never keeps its previous
      // request; a null item returns the row without redrawing its texts.
      fileView.boundObject = item;
      if (item == null) {
         return fileView;
      }

      File tempFile = (File)item.c;
      String sizeText = "";
      String name;
      if (tempFile == null || (name = tempFile.getName()) == null) {
         name = "";
      }

      // With no file, or a file whose name is empty, the title falls back to a string resource.
      if (TextUtils.isEmpty(name)) {
         fileView.titleView.setText(2131886269);
      } else {
         fileView.titleView.setText(name);
      }

      TextView subtitle = fileView.subtitleView;
      File boundFile = (File)fileView.boundObject.c;
      if (boundFile != null) {
         long length = boundFile.length();
         // The subtitle is the formatted size in parentheses, or blank when there is no file.
         if (length > -1L) {
            sizeText = "(" + FileSizeFormatter.format(length, FileSizeUnit.DEFAULT) + ")";
         }
      }

      subtitle.setText(sizeText);
      // Status 0 shows live progress, 496 a full bar at 100 with no buttons, 499 a fixed message
      // with both buttons, and any other value a message formatted with the status number and both
      // buttons.
      int status = fileView.boundObject.a;
      if (status != 0) {
         if (status != 496) {
            if (status != 499) {
               fileView.progressIndicator.setVisibility(View.GONE);
               fileView.cancelButton.setVisibility(View.VISIBLE);
               String message = fileView.getContext().getString(2131886268, Integer.valueOf(status));
               String errorMessage = fileView.boundObject.d;
               // A non-empty d is appended on a new line, so status 503 with d "timeout" shows the
               // formatted message, a line break, then "timeout".
               if (!TextUtils.isEmpty(errorMessage)) {
                  StringBuilder builder = new StringBuilder(String.valueOf(message));
                  builder.append('\n');
                  builder.append(errorMessage);
                  message = builder.toString();
               }

               fileView.cancelButton.setText(message);
               fileView.actionButton.setVisibility(View.VISIBLE);
               fileView.actionButton.setText(2131886271);
               fileView.cancelButton.setTextColor(fileView.fillColor);
               fileView.actionButton.setTextColor(fileView.backgroundColor);
               fileView.setBackgroundColor(fileView.trackColor);
            } else {
               fileView.progressIndicator.setVisibility(View.GONE);
               fileView.cancelButton.setVisibility(View.VISIBLE);
               fileView.cancelButton.setText(2131886270);
               fileView.actionButton.setVisibility(View.VISIBLE);
               fileView.actionButton.setText(2131886271);
               fileView.cancelButton.setTextColor(fileView.fillColor);
               fileView.actionButton.setTextColor(fileView.backgroundColor);
               fileView.setBackgroundColor(fileView.trackColor);
            }
         } else {
            fileView.progressIndicator.setVisibility(View.VISIBLE);
            fileView.progressIndicator.setIndeterminate(false);
            fileView.progressIndicator.setProgress(100);
            fileView.cancelButton.setVisibility(View.GONE);
            fileView.actionButton.setVisibility(View.GONE);
            fileView.setBackgroundColor(fileView.accentColor);
         }
      } else {
         fileView.progressIndicator.setVisibility(View.VISIBLE);
         fileView.cancelButton.setVisibility(View.GONE);
         fileView.actionButton.setVisibility(View.GONE);
         ThumbnailManager manager = fileView.presenter;
         ThumbnailRequest bound = fileView.boundObject;
         manager.checkInitialized();
         TransferManager transfers = manager.cacheManager;
         transfers.getClass();
         Intrinsics.checkNotNullParameter(bound, "fileUploadItem");
         FileUploadInfo task = transfers.findQueuedTask(bound);
         int progress;
         if (task != null) {
            progress = task.getProgress();
         } else {
            progress = -1;
         }

         // No queued task gives -1, and any negative progress shows an indeterminate bar instead
         // of a value.
         if (progress < 0) {
            fileView.progressIndicator.setIndeterminate(true);
         } else {
            fileView.progressIndicator.setIndeterminate(false);
            fileView.progressIndicator.setProgress(progress);
         }

         fileView.setBackgroundColor(fileView.accentColor);
      }

      return fileView;
   }
}
