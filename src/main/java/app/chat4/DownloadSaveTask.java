/*
 * Copies a local file into the shared Downloads collection through MediaStore and reports whether
 * it succeeded. i makes a new instance through m with the given completion and runs its o. o
 * inserts a pending row, writes the file's bytes through a descriptor opened on that row, then
 * clears the pending flag and returns TRUE. It returns FALSE when no row can be inserted under the
 * name or any numbered variant, and any error thrown inside o reaches the caller as is.
 */
package app.chat4;

import app.support.DownloadArgs;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.X1_2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DownloadSaveTask extends a8.i_2 implements j8.e_2 {
   /**
    * Supplies the context, file name, MIME type and source file, each cast to its type where o
    * reads it.
    */
   public final DownloadArgs args;

   public DownloadSaveTask(DownloadArgs downloadArgs, Y7.d_2 completion) {
      super(2, completion);
      this.args = downloadArgs;
   }

   @Override
   public final Object i(Object scope, Object completion) {
      y8.u_2 coroutineScope = (y8.u_2)scope;
      return ((DownloadSaveTask)this.m((Y7.d_2)completion, coroutineScope)).o(T7.y_2.a);
   }

   @Override
   public final Y7.d_2 m(Y7.d_2 completion, Object value) {
      return new DownloadSaveTask(this.args, completion);
   }

   @Override
   public final Object o(Object result) {
      try {
         X1_2.A(result);
         DownloadArgs args = this.args;
         ContentResolver resolver = ((Context)args.context).getContentResolver();
         Intrinsics.checkNotNull(resolver);
         String name = (String)args.fileName;
         ContentValues values = new ContentValues();
         values.put("_display_name", name);
         values.put("mime_type", (String)args.mimeType);
         // The row stays pending, hidden from other apps, until the update at the end sets
         // is_pending back to 0.
         values.put("is_pending", 1);
         Uri contentUri = MediaStore.Downloads.getContentUri("external_primary");
         Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
         Uri uri = resolver.insert(contentUri, values);
         if (uri == null) {
            // Retry with a numbered name such as "name (1).ext"
            String baseName = StringsKt.substringBeforeLast(name, '.', name);
            String extension = StringsKt.substringAfterLast(name, '.', "");
            int attempt = 1;

            while(true) {
               // Numbers 1 through 100 are tried; for "report.pdf" the last try is "report
               // (100).pdf", after which o returns FALSE.
               if (attempt >= 101) {
                  uri = null;
                  break;
               }

               values.put("_display_name", baseName + " (" + attempt + ")." + extension);
               uri = resolver.insert(contentUri, values);
               if (uri != null) {
                  break;
               }

               ++attempt;
            }
         }

         if (uri == null) {
            return Boolean.FALSE;
         }

         ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "w", null);
         try {
            Intrinsics.checkNotNull(descriptor);
            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
            FileOutputStream output = new FileOutputStream(fileDescriptor);
            try {
               FileInputStream input = new FileInputStream((File)args.file);
               try {
                  B1_2.j(input, output);
                  output.flush();
               } catch (Throwable copyError) {
                  X1_2.k(input, copyError);
                  throw copyError;
               }

               input.close();
            } catch (Throwable streamError) {
               X1_2.k(output, streamError);
               throw streamError;
            }

            output.close();
            // The bytes are synced before is_pending is cleared, so the row is not published ahead
            // of its data.
            fileDescriptor.sync();
         } catch (Throwable descriptorError) {
            X1_2.k(descriptor, descriptorError);
            throw descriptorError;
         }

         descriptor.close();
         ContentValues pendingValues = new ContentValues();
         pendingValues.put("is_pending", new Integer(0));
         resolver.update(uri, pendingValues, null, null);
         return Boolean.TRUE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
