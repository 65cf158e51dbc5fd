/*
 * Opens and saves downloadable file items. resolveDownloadedFile looks for the file in a disk
 * cache directory named by hashing the item's path. When the file is missing and the item has no
 * error code, it queues a download and returns null; when the item has an error code, it shows a
 * toast chosen by that code. openFile and saveFile act only once that lookup returns a file, so an
 * early call starts the download and a later one opens or saves the file. The download listener is
 * attached in onStart and detached in onStop on a lazily created manager.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.measurement.B1_2;

import app.chat.DispatchLambda2;
import app.files.FileNames;
import app.jsbridge.ProviderAuthority;
import app.os.ActivityHandler;
import app.runnables.DispatchRunnable;
import app.support.FileSaver;
import app.transfer.ActionSource;
import app.transfer.FileDownloadInfo;
import app.transfer.FileItem;
import app.transfer.ThumbnailManager;
import app.transfer.TransferManager;
import cache.DiskCache;
import permissions.PermissionResults;
import profile.ProfileContext;

import java.io.File;
import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileDownloadActivity extends MainDrawerActivity {
    /**
     * Receives the messages posted by sendStatusMessage.
     */
    public final ActivityHandler handler;
    public final Object downloadManagerHolder;
    public final DownloadCallbacks downloadListener;

    public FileDownloadActivity() {
        this.handler = new ActivityHandler(this);
        // The manager is created on the first getValue with LazyThreadSafetyMode.NONE, which adds
        // no locking, so it is only read from onStart and onStop.
        this.downloadManagerHolder = B1_2.w(LazyThreadSafetyMode.NONE, new DispatchLambda2(12, this));
        // Kind 0 reacts to none of the DownloadCallbacks events; only kind 2 forwards request
        // results.
        this.downloadListener = new DownloadCallbacks(0, this);
    }

    /**
     * Returns a file only when it exists on disk; every other path returns null. It may block on
     * notifier.initLatch until the manager has finished initializing.
     */
    public final File resolveDownloadedFile(FileItem fileItem, ActionSource actionSource) {
        ProfileContext profileContext = this.account;
        Intrinsics.checkNotNull(profileContext);
        ThumbnailManager notifier = profileContext.getNotifier();
        notifier.checkInitialized();
        File downloadedFile;
        if (notifier.cacheManager.hasDownloadedFiles(fileItem)) {
            notifier.checkInitialized();
            TransferManager cacheManager = notifier.cacheManager;
            DiskCache diskCache = cacheManager.cache;
            String path = fileItem.path;
            String fileName = fileItem.fileName;
            // An empty path or file name, a missing cache directory or a missing per-item
            // directory all count as not downloaded.
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileName)) {
                File cacheDirectory = diskCache.getCacheDirectory();
                if (cacheDirectory != null) {
                    // The per-item directory is named by hashing the path with the cache's hash
                    // type, and the file inside it is named through FileNames.toFileName.
                    String directoryName = DiskCache.hashKey(diskCache.keyHashType, path);
                    File directory = new File(cacheDirectory, directoryName);
                    if (directory.exists()) {
                        downloadedFile = new File(directory, FileNames.toFileName(fileName));
                    } else {
                        downloadedFile = null;
                    }
                } else {
                    downloadedFile = null;
                }
            } else {
                downloadedFile = null;
            }
        } else {
            downloadedFile = null;
        }
        // hasDownloadedFiles alone is not enough: the file must still exist, so a cache file
        // deleted from disk falls through to the queue branch.
        if (downloadedFile != null && downloadedFile.exists()) {
            return downloadedFile;
        }
        int errorCode = fileItem.errorCode;
        // A file with an error code is not queued again. It goes to the message branch.
        if (errorCode == 0) {
            try {
                // An interrupt is swallowed and the method continues as if the latch had opened.
                notifier.initLatch.await();
            } catch (InterruptedException unused) {
            }
            // Queue the download unless it is already stored or running.
            if (notifier.cacheManager.getTaskProgress(fileItem) == -1) {
                notifier.checkInitialized();
                TransferManager cacheManager = notifier.cacheManager;
                if (!cacheManager.hasDownloadedFiles(fileItem) && cacheManager.getTaskProgress(fileItem) == -1) {
                    FileDownloadInfo task = new FileDownloadInfo(fileItem, actionSource);
                    cacheManager.activeTasks.add(task);
                    // A progress notice of 0 is scheduled for the item before the download
                    // runnable is handed to the manager's executor.
                    cacheManager.scheduleProgressNotice(fileItem, 0, actionSource);
                    DispatchRunnable runnable = new DispatchRunnable(29, task, cacheManager);
                    cacheManager.executor.execute(runnable);
                }
            }
            // null here means the file is not ready yet; openFile then returns false and saveFile
            // returns without doing anything.
            return null;
        }
        String message;
        // Codes 401, 403 and 404 each get a fixed string. Any other code, for example 500, is
        // formatted into a generic string as its only argument.
        if (errorCode != 401) {
            if (errorCode != 403) {
                if (errorCode != 404) {
                    String string = getString(2131886413);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    message = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(errorCode)}, 1));
                } else {
                    message = getString(2131886412);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
            } else {
                message = getString(2131886411);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
        } else {
            message = getString(2131886410);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Returns false only when the file is not available yet. Once it exists the result is true,
     * even when no type is known or no app can open it, because the user already got a toast.
     */
    public final boolean openFile(FileItem fileItem) {
        File fileResolveDownloadedFile = resolveDownloadedFile(fileItem, ActionSource.Chat);
        if (fileResolveDownloadedFile == null) {
            return false;
        }
        try {
            // The value of fileItem.formattedSize becomes the intent's MIME type, and a null value
            // gets the same toast as when no app can open the file.
            String str = (String) fileItem.formattedSize.getValue();
            if (str == null) {
                Toast.makeText(this, getString(2131886417), Toast.LENGTH_SHORT).show();
                return true;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri uri;
            try {
                // FileProvider throws IllegalArgumentException for a file outside its configured
                // paths. The rethrown exception adds the authority and every cache directory to
                // the message so the path can be compared against them.
                uri = FileProvider.d(this, ProviderAuthority.authority, fileResolveDownloadedFile);
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
            } catch (IllegalArgumentException e2) {
                String errorMessage = e2.getMessage();
                StringBuilder sb = new StringBuilder(errorMessage == null ? "null" : errorMessage);
                sb.append('\n');
                sb.append('\n');
                sb.append("Authority: ");
                sb.append(ProviderAuthority.authority);
                sb.append('\n');
                sb.append("getCacheDir(): ");
                sb.append(getCacheDir());
                sb.append('\n');
                sb.append("getExternalCacheDir(): ");
                sb.append(getExternalCacheDir());
                sb.append('\n');
                File[] externalCacheDirs = getExternalCacheDirs();
                sb.append("getExternalCacheDirs().length: ");
                sb.append(externalCacheDirs.length);
                sb.append('\n');
                for (int i = 0; i < externalCacheDirs.length; i++) {
                    sb.append("getExternalCacheDirs()[");
                    sb.append(i);
                    sb.append("]: ");
                    sb.append(externalCacheDirs[i]);
                    sb.append('\n');
                }
                // Only ActivityNotFoundException is caught below, so this exception propagates to
                // the caller.
                throw new IllegalArgumentException(sb.toString(), e2);
            }
            intent.setDataAndType(uri, str);
            // The flag lets the viewer read the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // type, and that ends in the same toast.
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, getString(2131886417), Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    /**
     * Does nothing until the file is downloaded. Then it passes the file, its name twice, its path
     * and the formattedSize value to FileSaver, and runs SaveFileCoroutine on the scope returned
     * by s2.b0.f(this).
     */
    public final void saveFile(FileItem fileItem) {
        File fileResolveDownloadedFile = resolveDownloadedFile(fileItem, ActionSource.ChatSaveFile);
        if (fileResolveDownloadedFile == null) {
            return;
        }
        String str = fileItem.fileName;
        String path = fileItem.path;
        String value = (String) fileItem.formattedSize.getValue();
        FileSaver fileSaver = new FileSaver(this, fileResolveDownloadedFile, str, str, path, value);
        y8.w_2.x(s2.b0.f(this), null, null, new SaveFileCoroutine(fileSaver, null), 3);
    }

    public final void sendStatusMessage(String str) {
        // Posts message code 302 with the string as obj; ActivityHandler receives it on the
        // handler's looper.
        Message.obtain(this.handler, 302, 0, 0, str).sendToTarget();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Request codes 5, 6 and 7 each check the write-storage permission through
        // PermissionResults.isGranted with their own message id; any other code only reaches the
        // superclass.
        if (i != 5) {
            if (i != 6) {
                if (i == 7 && PermissionResults.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE", strArr, iArr,
                        2131886442)) {
                    Intrinsics.checkNotNull(null);
                    saveFile(null);
                    return;
                }
            } else if (PermissionResults.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE", strArr, iArr,
                    2131886501)) {
                Intrinsics.checkNotNull(null);
                resolveDownloadedFile(null, ActionSource.ChatSaveImage);
                throw null;
            }
            return;
        }
        PermissionResults.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE", strArr, iArr, 2131886501);
    }

    /**
     * Attaching in onStart and detaching in onStop keeps the listener registered only while the
     * activity is started, and the first onStart also creates the manager.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((ThumbnailManager) ((Lazy) this.downloadManagerHolder).getValue()).addListener(this.downloadListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((ThumbnailManager) ((Lazy) this.downloadManagerHolder).getValue()).removeListener(this.downloadListener);
    }
}
