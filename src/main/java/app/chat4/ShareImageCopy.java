/*
 * Copies sourceFile into tmp/chat_share_image under the external cache directory and returns a
 * FileProvider uri for the copy. i builds a fresh instance through m with the given continuation
 * and runs its o. o returns null when there is no cache directory, the folder cannot be created or
 * the copy throws IOException, and it throws IllegalArgumentException for a blank file name. A
 * name already present in the folder gets a numbered variant.
 */
package app.chat4;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.jsbridge.ProviderAuthority;
import app.util3.AppUtils;
import com.google.android.gms.internal.measurement.X1_2;
import G3.a_2;
import G3.b_2;
import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareImageCopy extends a8.i_2 implements j8.e_2 {
    public final Context context;
    public final String fileName;
    public final File sourceFile;

    public ShareImageCopy(Context context, String fileName, File sourceFile, Y7.d_2 continuation) {
        super(2, continuation);

        this.context = context;
        this.fileName = fileName;
        this.sourceFile = sourceFile;
    }


    @Override
    public final Object i(Object scopeArg, Object continuationArg) {
        y8.u_2 scope = (y8.u_2) scopeArg;
        return ((ShareImageCopy)this.m((Y7.d_2)continuationArg, scope)).o(T7.y_2.a);
    }

    @Override
    public final Y7.d_2 m(Y7.d_2 continuation, Object value) {
        String fileName = this.fileName;
        File sourceFile = this.sourceFile;
        return new ShareImageCopy(this.context, fileName, sourceFile, continuation);
    }

    @Override
    public final Object o(Object result) {
        File dest;
        Uri  shareUri = null;


        X1_2.A(result);

        // A null cache directory goes straight to the final null return.
        File file = AppUtils.getExternalCacheDirectory(this.context);
        if (file != null) {
            File tmpDir = new File(file, "tmp/chat_share_image");
            if (tmpDir.exists()) {
                try {
                    // the cleanup may throw this without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    a_2.a(tmpDir);
                } catch (IOException e) {
                    // a directory that cannot be cleaned is reused as it is
                }
            } else if (!tmpDir.mkdirs()) {
                // A missing folder that mkdirs cannot create ends the work with null.
                return shareUri;
            }

            String filename = this.fileName;
            Intrinsics.checkNotNullParameter(filename, "fileName");
            // These checks run after the folder was cleaned or created; a blank name such as three
            // spaces throws rather than returning null.
            if (!tmpDir.exists()) {
                throw new IllegalArgumentException((tmpDir + " does not exist").toString());
            } else if (!tmpDir.isDirectory()) {
                throw new IllegalArgumentException((tmpDir + " is not a directory").toString());
            } else if (StringsKt.isBlank(filename)) {
                throw new IllegalArgumentException("File name cannot be empty");
            } else {
                dest = new File(tmpDir, filename);
                // A name collision starts numbering at 1: photo.jpg becomes photo-1.jpg, then
                // photo-2.jpg, until a free name is found; archive becomes archive-1, and .hidden
                // becomes 1.hidden.
                if (dest.exists()) {
                    char separatorChar = b_2.a;
                    // The base name is taken after the last slash or backslash, so numbered names
                    // always sit directly in tmpDir.
                    int lastSeparator = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
                    int counter = 1;
                    String indexFileBaseName = filename.substring(lastSeparator + 1);
                    int baseExtPos = indexFileBaseName.lastIndexOf('.');
                    if (Math.max(indexFileBaseName.lastIndexOf('/'), indexFileBaseName.lastIndexOf('\\')) > baseExtPos) {
                        baseExtPos = -1;
                    }
                    if (baseExtPos != -1) {
                        indexFileBaseName = indexFileBaseName.substring(0, baseExtPos);
                    }

                    int extPos = filename.lastIndexOf('.');
                    // A dot before the last separator is not an extension: for dir.v2/file the
                    // extension is empty and no dot is appended.
                    if (Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) > extPos) {
                        extPos = -1;
                    }
                    String indexFileExtension = extPos == -1 ? "" : filename.substring(extPos + 1);
                    StringBuilder indexFileNameBuffer = new StringBuilder();

                    do {
                        indexFileNameBuffer.setLength(0);
                        if (!TextUtils.isEmpty(indexFileBaseName)) {
                            indexFileNameBuffer.append(indexFileBaseName);
                            indexFileNameBuffer.append('-');
                        }

                        // counter is incremented after each use, so the loop tries 1, 2, 3 and so
                        // on.
                        indexFileNameBuffer.append(counter++);
                        if (!TextUtils.isEmpty(indexFileExtension)) {
                            indexFileNameBuffer.append('.');
                            indexFileNameBuffer.append(indexFileExtension);
                        }

                        dest = new File(tmpDir, indexFileNameBuffer.toString());
                    } while(dest.exists());
                }

                try {
                    a_2.b(this.sourceFile, dest);
                    // getUriForFile throws IllegalArgumentException if dest lies outside the paths
                    // configured for that authority, and that is not caught here.
                    shareUri = FileProvider.getUriForFile(this.context, ProviderAuthority.authority, dest);

                } catch (IOException e) {
                    // no uri is returned when the copy fails
                }
                return shareUri;
            }
        } else {
            return shareUri;
        }

    }
}
