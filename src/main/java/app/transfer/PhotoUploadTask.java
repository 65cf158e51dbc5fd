/*
 * Runs one of two jobs on a worker thread, picked by which constructor built the task. For an
 * upload (kind 0), it looks up the queued transfer, prepares the local photo, waits for a usable
 * token, uploads with a bounded retry budget, turns the outcome into a status code and reports it
 * through the TransferManager. Preparing the photo can mean reading its EXIF orientation,
 * downscaling and re-compressing a JPEG in place, and writing the orientation back while clearing
 * a fixed list of tags. For any other kind, it delivers a sign-in response: it resolves an account
 * accessor from the returned binder, hands it and the scope set to the handler, and then
 * disconnects.
 */
package app.transfer;

import app.api.ApiResult;
import app.cache.ImageHelper;
import app.crash.CrashReporter;
import app.support.UploadCallback;
import app.upload.FileUploader;
import app.util3.AppUtils;
import app.widget.LazyValue;
import logging.LogSink;
import chat.ChatLoader;
import im.token.ImToken;
import im.token.TokenHolder;
import media.ExifHelper;
import kotlin.text.StringsKt;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.DesignStyle;
import signin.SignInResponse;
import common.ConnectionResult;
import apimanager.SignInHandler;
import client.ConnectionCallbacks;
import account.AccountAccessorProxy;
import account.AccountConstants;
import account.IAccountAccessor;
import account.ResolveAccountHelper;
import account.ResolveAccountResponse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.internal.ads.V_2;
import com.google.android.gms.internal.measurement.X1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Set;

public final class PhotoUploadTask implements Runnable {
    // 0: photo upload, 1: sign-in result delivery
    public final int kind;
    /**
     * For kind 0 this holds the ThumbnailRequest being uploaded; for kind 1 it holds the client
     * that receives the sign-in result.
     */
    public final Object target;
    /**
     * For kind 0 this holds the TransferManager that owns the queue; for kind 1 it holds the
     * SignInResponse.
     */
    public final Object body;

    /**
     * The parameter named tokenSource is stored in body and the request in target, so run casts
     * them back in that order.
     */
    public PhotoUploadTask(TransferManager tokenSource, ThumbnailRequest response) {
        this.kind = 0;
        this.body = tokenSource;
        this.target = response;
    }

    /**
     * Builds the sign-in delivery task; run reaches it through the switch default, so any kind
     * other than 0 takes this path.
     */
    public PhotoUploadTask(u_2 client, SignInResponse signInResponse) {
        this.kind = 1;
        this.target = client;
        this.body = signInResponse;
    }

    @Override
    public final void run() {
        IAccountAccessor accessor = null;
        switch (this.kind) {
            default: {
                final u_2 client = (u_2) this.target;
                final SignInResponse signInResponse = (SignInResponse) this.body;
                // A result code of 0 counts as success here; any other code is passed straight to
                // the handler's failure path.
                if (signInResponse.connectionResult.errorCode == 0) {
                    final ResolveAccountResponse resolveResponse = signInResponse.resolveResponse;
                    ResolveAccountHelper.checkNotNull(resolveResponse);
                    final ConnectionResult resolveResult = resolveResponse.connectionResult;
                    // The sign-in can succeed while account resolution fails; that failure is
                    // logged and reported, and no accessor is built.
                    if (resolveResult.errorCode != 0) {
                        final String value = String.valueOf(resolveResult);
                        final Exception ex = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(value), ex);
                        client.h.handleFailure(resolveResult);
                    } else {
                        final SignInHandler handler = client.h;
                        final IBinder binder = resolveResponse.accountBinder;
                        if (binder != null) {
                            final int constant = AccountConstants.value;
                            // If the binder lives in this process, queryLocalInterface returns the
                            // local object, which is used directly; otherwise the binder is
                            // wrapped in a proxy for remote calls.
                            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof IAccountAccessor) {
                                accessor = (IAccountAccessor) queryLocalInterface;
                            }
                            else {
                                accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 4);
                            }
                        }
                        final Set scopes = client.e;
                        // The accessor stays null when the response carries no binder, and that
                        // case is reported as a failure along with a missing scope set.
                        if (accessor != null && scopes != null) {
                            handler.accountAccessor = accessor;
                            handler.scopes = scopes;
                            // The accessor and scopes are stored on the handler either way, but
                            // the callbacks hear about them right away only if the handler is
                            // already connected.
                            if (handler.connected) {
                                ((ConnectionCallbacks) handler.callbacks).onAccountResolved(accessor, scopes);
                            }
                        }
                        else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            handler.handleFailure(new ConnectionResult(4));
                        }
                    }
                }
                else {
                    client.h.handleFailure(signInResponse.connectionResult);
                }
                // Runs after both success and failure reporting, so the client is disconnected
                // once the response has been handled.
                client.g.disconnect();
                break;
            }
            case 0: {
                final TransferManager transferManager = (TransferManager) this.body;
                // If the request is no longer queued, the task ends at once and no event is
                // dispatched.
                final FileUploadInfo task = transferManager.findQueuedTask((ThumbnailRequest) this.target);
                if (task == null) {
                    return;
                }
                final ThumbnailRequest request = (ThumbnailRequest) this.target;
                final Context context = transferManager.context;
                final Uri uri = request.fileUri;
                // Preparation runs only while the request has no File yet; a retried request that
                // already has one goes straight to the existence check.
                if ((File) request.c == null) {
                    if (request.copied && uri != null) {
                        int orientation = 0;
                        try {
                            boolean enabled = ExifHelper.enabled;
                            final String path = uri.getPath();
                            // Any IOException while reading leaves orientation at 0, so a broken
                            // or missing EXIF block just skips the restore step later.
                            orientation = new ExifHelper(path).readOrientation(0);
                        }
                        catch (final IOException ex) {
                        }
                        // Only the values 1 through 8 are kept; anything else becomes 0, and 0
                        // means the Orientation tag is not written back.
                        switch (orientation) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                break;
                            default:
                                orientation = 0;
                                break;
                        }
                        final String quality = ((AppPreferences) AppPreferences.factory.getOrCreate(request.context)).prefs.getString("photo_quality", "STANDARD");
                        // DesignStyle.valueOf throws IllegalArgumentException if the stored
                        // preference text names no constant; this happens outside the upload try
                        // block.
                        if (DesignStyle.valueOf(quality) == DesignStyle.STANDARD) {
                            final String path2 = uri.getPath();
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            // With inJustDecodeBounds set, the first decode fills in only size and
                            // MIME type, so the check costs no pixel memory.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path2, options);
                            final String outMimeType = options.outMimeType;
                            if (outMimeType != null && StringsKt.startsWith(outMimeType, "image/jpeg", false)) {
                                int min = Math.min(options.outWidth, options.outHeight);
                                options.inJustDecodeBounds = false;
                                options.inSampleSize = 1;
                                // halve the sample size step by step while the short side stays at least 1080 px
                                while (true) {
                                    // Worked example: a short side of 5000 gives 2500, which keeps
                                    // it going with size 2, then 1250 with size 4, then 625, which
                                    // stops the loop, so the image decodes at a short side of
                                    // 1250. A short side of 1500 stops at once and keeps size 1.
                                    min /= 2;
                                    if (min < 1080) {
                                        break;
                                    }
                                    options.inSampleSize *= 2;
                                }
                                boolean rewriting = false;
                                try {
                                    final Bitmap decodeFile = BitmapFactory.decodeFile(path2, options);
                                    // A null bitmap is logged and reported, and the original file
                                    // is left untouched; the EXIF step below still runs.
                                    if (decodeFile == null) {
                                        final LogSink crashlytics = CrashReporter.crashlytics;
                                        CrashReporter.log("mFileUri: " + path2);
                                        CrashReporter.logThrowable(new NullPointerException("downscaledImage is null"));
                                    }
                                    else {
                                        // The downscaled JPEG is written over the same path it was
                                        // read from, at quality 60.
                                        final File file2 = new File(path2);
                                        final File parentFile = file2.getParentFile();
                                        if (!parentFile.exists() && !parentFile.mkdirs()) {
                                            final LogSink crashlytics2 = CrashReporter.crashlytics;
                                            final StringBuilder sb = new StringBuilder("Could not create parent file: ");
                                            sb.append(file2);
                                            CrashReporter.logThrowable(new IOException(sb.toString()));
                                        }
                                        else {
                                            final FileOutputStream fileOutputStream = new FileOutputStream(file2);
                                            // Set only once the output stream is open, so the
                                            // catch below tells a failed rewrite apart from a
                                            // failed decode or directory check.
                                            rewriting = true;
                                            try {
                                                decodeFile.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
                                                decodeFile.recycle();
                                                AppUtils.flushAndSync(fileOutputStream);
                                            }
                                            catch (final Throwable t) {
                                                X1_2.k(fileOutputStream, t);
                                                throw t;
                                            }
                                            fileOutputStream.close();
                                        }
                                    }
                                }
                                catch (final IOException | OutOfMemoryError ex) {
                                    // A failure while writing over the source leaves it incomplete,
                                    // so the task is dropped and 500 is reported.
                                    if (rewriting) {
                                        transferManager.queuedTasks.remove(task);
                                        transferManager.dispatchEvent(request, 500);
                                        return;
                                    }
                                }
                            }
                        }
                        // This runs whether or not the image was rewritten, so the orientation
                        // read earlier is put back and the listed tags are cleared on the final
                        // file.
                        try {
                            boolean enabled = ExifHelper.enabled;
                            final String path3 = uri.getPath();
                            final ExifHelper exifHelper = new ExifHelper(path3);
                            if (orientation != 0) {
                                exifHelper.setAttribute("Orientation", String.valueOf(orientation));
                            }
                            // Every tag in the exifTags list gets a null value before
                            // saveAttributes writes the changes; an IOException here is ignored
                            // and the upload goes ahead.
                            for (final String tag : (List<String>) ThumbnailRequest.exifTags) {
                                exifHelper.setAttribute(tag, null);
                            }
                            exifHelper.saveAttributes();
                        }
                        catch (final IOException ex) {
                        }
                    }
                    // Runs for every request without a File, including ones that were not copied
                    // or have no URI; the existence check below catches a null result.
                    request.c = AppUtils.resolveUriToFile(context, uri);
                }
                final File file3 = (File) ((ThumbnailRequest) this.target).c;
                // A missing file removes the task from the queue and reports 500 without starting
                // the notifier.
                if (file3 == null || !file3.exists()) {
                    transferManager.queuedTasks.remove(task);
                    transferManager.dispatchEvent((ThumbnailRequest) this.target, 500);
                    return;
                }
                final FileUploader uploader = transferManager.service.imageLoader;
                // status reported if something throws on the way
                int status = 496;
                String message = null;
                int delivered;
                try {
                    // Paired with onFinish, which both the normal path and the throwing path call.
                    transferManager.notifier.onStart();
                    final UploadCallback uploadCallback = new UploadCallback(transferManager, false, task, 21);
                    // This is a shared budget: each 5-second token wait and each failed upload
                    // takes one from it.
                    int attempts = 10;
                    ImageHelper upload = null;
                    while (true) {
                        final LazyValue provider = TokenHolder.provider;
                        final Context uploaderContext = (Context) uploader.tag;
                        final TokenHolder holder = (TokenHolder) provider.getOrCreate(uploaderContext);
                        // waits in 5 s steps until the account has a token or the attempts run out
                        int waited = 0;
                        while (true) {
                            if (ChatLoader.isConnected(uploaderContext)) {
                                final long accountId = uploader.length;
                                final ImToken token = (ImToken) holder.state.current.getValue();
                                final String tokenValue;
                                // A token counts only when its profileId matches the uploader's
                                // account id and its value is non-empty; a token for another
                                // account is treated as no token.
                                if (accountId == token.profileId) {
                                    tokenValue = token.value;
                                }
                                else {
                                    tokenValue = null;
                                }
                                if (tokenValue != null && tokenValue.length() != 0) {
                                    break;
                                }
                            }
                            // This is checked before sleeping, so at most attempts sleeps happen.
                            // An interrupt ends the wait early without restoring the interrupt
                            // flag.
                            if (waited >= attempts) {
                                break;
                            }
                            waited++;
                            try {
                                Thread.sleep(5000L);
                            }
                            catch (final InterruptedException ex) {
                                break;
                            }
                        }
                        // Worked example: if the token shows up after 3 waits, 7 remain; the first
                        // upload fails and 6 remain. If waiting used up the whole budget, no
                        // upload is made and upload keeps its last value, which is null if no
                        // attempt was made.
                        attempts -= waited;
                        if (attempts > 0 && !task.shouldStop()) {
                            upload = uploader.upload((File) ((ThumbnailRequest) this.target).c, uploadCallback);
                            // A non-null extra marks a failed attempt, so the loop retries; a
                            // result without extra ends the loop.
                            if (upload.extra != null) {
                                attempts--;
                                continue;
                            }
                        }
                        break;
                    }
                    // set when the result is reported as is, without the release check
                    boolean direct = false;
                    // A stop request wins over any upload outcome, even a successful one.
                    if (task.shouldStop()) {
                        status = 494;
                    }
                    else if (upload == null) {
                        status = 498;
                        message = "result = null";
                    }
                    else {
                        final Exception error = (Exception) upload.extra;
                        if (error != null) {
                            status = 498;
                            message = error.toString();
                        }
                        else {
                            final ApiResult response = (ApiResult) upload.payload;
                            int code = 0;
                            // A null payload gives code 0, which falls into the generic 498 branch
                            // with the message "HTTP 0".
                            if (response != null) {
                                code = response.raw.code;
                            }
                            // Only the 507 code has its own status; other non-2xx codes are marked
                            // direct so the released check cannot replace them.
                            if (code != 200 && code != 201) {
                                if (code != 507) {
                                    status = 498;
                                    message = "HTTP " + (response != null ? response.raw.code : 0);
                                    direct = true;
                                }
                                else {
                                    status = 499;
                                }
                            }
                            else {
                                // On success status is left at 496. The header, if present, is
                                // URL-decoded and loses one leading slash, so "%2Fa%2Fb.jpg"
                                // becomes "a/b.jpg" before it is set as the request key.
                                final String targetPath = upload.resolveText("X-Gged-Target-Path");
                                if (targetPath != null && targetPath.length() != 0) {
                                    try {
                                        String key = URLDecoder.decode(targetPath, "UTF-8");
                                        if (key != null && StringsKt.startsWith(key, "/", false)) {
                                            key = key.substring(1);
                                        }
                                        ((ThumbnailRequest) this.target).setKey(key);
                                    }
                                    catch (final UnsupportedEncodingException ex) {
                                        status = 500;
                                        direct = true;
                                    }
                                }
                            }
                        }
                    }
                    if (direct) {
                        delivered = status;
                    }
                    else {
                        // When the manager has been released, every non-direct outcome is reported
                        // as 494 whatever status was computed.
                        delivered = 494;
                        if (!transferManager.released) {
                            final ThumbnailManager service = transferManager.service;
                            final ThumbnailRequest thumbnailRequest = (ThumbnailRequest) this.target;
                            // On this path status is still 496 only after a successful upload, and
                            // that case also posts a ResponseRunnable to the service's main
                            // handler 500 ms later.
                            if (status == 496) {
                                service.mainHandler.postDelayed(new ResponseRunnable(service, thumbnailRequest, 0, (byte) 0), 500L);
                            }
                            delivered = status;
                        }
                    }
                }
                catch (final Throwable t) {
                    // The failure path stores the status and message reached so far on the
                    // request, does the same cleanup and dispatch as the normal end, and then
                    // rethrows the original throwable.
                    final V_2 failed = (ThumbnailRequest) this.target;
                    failed.a = status;
                    failed.d = message;
                    if (task.shouldStop()) {
                        ((ThumbnailRequest) this.target).deleteTempFile();
                        transferManager.queuedTasks.remove(task);
                    }
                    transferManager.dispatchEvent((ThumbnailRequest) this.target, status);
                    transferManager.notifier.onFinish();
                    throw sneakyThrow(t);
                }
                final V_2 finished = (ThumbnailRequest) this.target;
                finished.a = delivered;
                finished.d = message;
                // The temporary file is deleted and the task removed only on stop; otherwise the
                // task stays in queuedTasks after its event is dispatched.
                if (task.shouldStop()) {
                    ((ThumbnailRequest) this.target).deleteTempFile();
                    transferManager.queuedTasks.remove(task);
                }
                transferManager.dispatchEvent((ThumbnailRequest) this.target, delivered);
                transferManager.notifier.onFinish();
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
