/*
 * Each constructor fixes mode and fills the three generic fields, which doInBackground and
 * onPostExecute cast back to the types that mode implies. doInBackground returns a Boolean success
 * flag: mode 0 writes the file through MediaStore, and mode 1 sends a delete request and parses
 * its JSON reply. onPostExecute then acts on the result, showing a toast with the file name in
 * mode 0 or updating the adapter in mode 1. The profile and adapter are held through weak
 * references, so if either has been collected, the request or the update is skipped.
 */
package app.chat4;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.Toast;

import app.contacts.AdConsentHolder;
import app.contacts.ContactNameResolver;
import app.contacts.SearchSession;
import app.crash.CrashReporter;
import app.ui2.FileDownloadActivity;
import com.google.android.gms.internal.measurement.B1_2;
import profile.Profile;
import z2.a_2;
import z2.b_2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of two background jobs chosen by mode. Mode 0 copies a file into the shared Pictures
 * collection, and mode 1 deletes a history conversation of a profile. The meaning and type of param1,
 * param2 and ctx depend on the mode.
 */
public final class ImageSaveTask extends AsyncTask {
    /**
     * Mode 0: a MediaScanClient with the file, name and mime type. Mode 1: the object from
     * ContactNameResolver.getInstance, later cast to AdConsentHolder to reach the profile's
     * session.
     */
    public final Object param1;
    /**
     * Mode 0: the file name used in the result toast. Mode 1: a weak reference to the adapter
     * updated afterwards.
     */
    public final Object param2;
    /**
     * Mode 0: the application context for the toast. Mode 1: a weak reference to the profile whose
     * conversation is deleted.
     */
    public final Object ctx;
    public final int mode;

    public ImageSaveTask(FileDownloadActivity owner, String fileName, File file, String mimeType) {
        super();
        mode = 0;
        param1 = new MediaScanClient(owner, fileName, file, mimeType);
        ctx = owner.getApplicationContext();
        param2 = fileName;
    }


    public ImageSaveTask(Context ctx, Profile profile, b_2 itempickerboxadapter) {
        super();
        mode = 1;
        param1 = ContactNameResolver.getInstance(ctx);
        this.ctx = new WeakReference(profile);
        param2 = new WeakReference(itempickerboxadapter);

    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            switch (mode) {
                case 0: {
                    MediaScanClient scanner = (MediaScanClient) param1;
                    boolean z = false;
                    // With no destination file nothing is inserted and the result stays false.
                    File file = scanner.destFile;
                    if (file != null) {
                        String str = scanner.filename;
                        ContentResolver cr = scanner.context.getContentResolver();
                        Intrinsics.checkNotNull(cr);

                        ContentValues values = new ContentValues();
                        values.put("_display_name", str);
                        values.put("relative_path", Environment.DIRECTORY_PICTURES + "/GG");
                        String str2 = scanner.mimeType;
                        // The mime type column is set only for a non-empty type; otherwise it is
                        // omitted.
                        if (!(str2 == null || str2.length() == 0)) {
                            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, str2);
                        }
                        // The row is inserted as pending so other apps do not see it while bytes
                        // are still being written; the flag is cleared further down.
                        values.put("is_pending", 1);

                        Uri collection = MediaStore.Images.Media.getContentUri("external_primary");
                        Uri uri = cr.insert(collection, values);

                        // When the first insert yields no uri, up to 100 numbered names are tried:
                        // photo.jpg becomes photo (1).jpg, then photo (2).jpg, up to photo
                        // (100).jpg. If all of them fail, the result stays false.
                        if (uri == null) {
                            String s1 = StringsKt.substringBeforeLast(str, '.', str);
                            String s2 = StringsKt.substringAfterLast(str, '.', "");
                            for(int i=1; i < 101; i++) {
                                String f = s1 + " (" + i + ")." + s2;
                                values.put("_display_name", f);
                                uri = cr.insert(collection, values);
                                if (uri != null)
                                    break;
                            }

                        }

                        if (uri != null) {
                            ParcelFileDescriptor pfd = null;
                            try {
                                pfd = cr.openFileDescriptor(uri, "w");
                            } catch (FileNotFoundException e) {
                                // without a descriptor the copy is skipped
                            }
                            boolean copied = false;
                            if (pfd != null) {
                                // The resources close in reverse order, output stream before
                                // descriptor, and fd.sync runs while the descriptor is still open
                                // so the bytes reach storage first.
                                try (ParcelFileDescriptor descriptor = pfd) {
                                    FileDescriptor fd = descriptor.getFileDescriptor();
                                    try (FileOutputStream fOut = new FileOutputStream(fd)) {
                                        try (FileInputStream fIn = new FileInputStream(file)) {
                                            B1_2.j(fIn, fOut);
                                            fOut.flush();
                                        }
                                    }
                                    fd.sync();
                                }
                                // copied is only set when every step above returned without
                                // throwing.
                                copied = true;
                            }

                            // Pending is cleared even when no descriptor could be opened, so in
                            // that case the row becomes visible while the result is false.
                            ContentValues pendingValues = new ContentValues();
                            pendingValues.put("is_pending", 0);
                            cr.update(uri, pendingValues, null, null);
                            z = copied;
                        }
                    }

                    return z;
                }
                default: {
                    boolean success = false;
                    // A collected profile skips the request and returns false.
                    Profile tp2 = (Profile) ((WeakReference) this.ctx).get();
                    if (tp2 != null) {
                        // The first argument is the conversation id. If it is null or empty, no
                        // request is made and the result is false.
                        String[] strArr2 = (String[]) Arrays.copyOf(params, params.length);
                        Intrinsics.checkNotNullParameter(strArr2, "params");
                        String s = strArr2[0];
                        if (s != null) {
                            if (s.length() != 0) {
                                AdConsentHolder client = (AdConsentHolder) this.param1;
                                // The session is looked up by the profile id, and the delete names
                                // the profile number and the conversation id.
                                Rb.d_2<N8.M_2> call = ((SearchSession) client.getSession(tp2.id)).getApi().deleteConversation(tp2.number, s);
                                try {
                                    Rb.N_2 result = call.h();

                                    // The delete succeeds only when the call succeeds and
                                    // result.status is 0. A missing status reads as -1.
                                    if (result.a.d()) {
                                        Object o = result.b;
                                        Intrinsics.checkNotNull(o);
                                        String str = ((N8.M_2) o).d();

                                        JSONObject json = new JSONObject(str);
                                        // getJSONObject throws when result is missing, which
                                        // reaches the JSONException branch. Example:
                                        // {"result":{"status":0}} gives true, while {"result":{}}
                                        // reads -1 and gives false.
                                        JSONObject jobj = json.getJSONObject("result");
                                        Intrinsics.checkNotNull(jobj);
                                        int status = jobj.optInt("status", -1);
                                        if (status == 0) {
                                            success = true;
                                        }

                                    }


                                } catch (IOException e) {
                                    // a failed request counts as no success
                                } catch (JSONException e2) {
                                    // Malformed JSON is reported and the result stays false.
                                    CrashReporter.report(e2);
                                }
                            }
                        }
                    }
                    return success;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from the IO above, leaves doInBackground
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        switch(mode) {
            case 0:
                Boolean boolean1 = (Boolean)o;
                String str = (String)param2;
                Context context = (Context)ctx;
                Resources resources = context.getResources();
                // One of two strings is chosen by the success flag, each formatted with the file
                // name.
                Toast.makeText(context, boolean1 ? resources.getString(2131886274, new Object[]{str}) : resources.getString(2131886273, new Object[]{str}), Toast.LENGTH_SHORT).show();
                break;
            default:
                // If the adapter was collected nothing happens. Otherwise d decides between
                // calling a, installing a new a_2 as j_2 and calling b, or only setting g.
                b_2 adapter = (b_2) ((WeakReference)param2).get();
                if (adapter != null) {
                    if (adapter.d) {
                        adapter.a();
                        adapter.j_2 = new a_2(adapter);
                        adapter.b();
                    } else {
                        adapter.g = true;
                    }
                }
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method always throws; its RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
