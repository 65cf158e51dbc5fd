/*
 * Collects the files in the no-backup logs directory, packs them into one ZIP in the cache
 * directory and uploads it as a multipart part through LogUploadApi, built on the shared OkHttp
 * client. onHandleIntent drives the flow and zipFiles does the packing. Each outcome is reported
 * by handing a notifier to b9.e_2.b: EmptyLogsNotifier when there is nothing to send,
 * LogsSentNotifier when response.a() is true, UploadFailureNotifier when it is false, and
 * UploadExceptionNotifier on IOException. The ZIP is deleted after every upload attempt, but the
 * source logs are deleted only after a true response.
 */
package pl.pellefen.log;

import android.app.Application;
import android.content.Intent;

import b9.c1_2;
import b9.d0_2;
import b9.s0_2;


import g9.n_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kf.b_2;
import kf.z_2;
import kotlin.io.CloseableKt;

import lf.l_2;
import lf.o_2;
import lf.q_2;

import logging.LogConfig;

import network.HttpClientProvider;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.pellefen.preferences.AppPreferences;

import service.BaseIntentService;

public final class LogUploadService extends BaseIntentService {

    /**
     * Upload endpoint; the path is resolved against the base URL set in onHandleIntent.
     */
    public interface LogUploadApi {
        @l_2
        @o_2("/android/logs/upload_log.php")
        b_2<Void> upload(@q_2 MultipartBody.Part file);
    }

    public LogUploadService() {
        super("LogUploadService");
    }

    /**
     * Creates ZIP containing given files.
     * @param filesToZip Files to include in ZIP.
     * @param target File to write output. Its existing contents are overwritten.
     */
    public final void zipFiles(
            List<? extends File> filesToZip,
            File target
    ) throws IOException {
        FileOutputStream dest = new FileOutputStream(target);
        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
        Throwable zipFailure = null;
        try {
            byte[] data = new byte[2048];
            // Each file becomes an entry named by its bare file name and is copied in 2048-byte
            // chunks. When a failure is already in flight, closeFinally closes the stream without
            // letting a close error replace that failure.
            for (File f : filesToZip) {
                FileInputStream fi = new FileInputStream(f);
                BufferedInputStream origin = new BufferedInputStream(fi, data.length);
                Throwable readFailure = null;
                try {
                    ZipEntry entry = new ZipEntry(f.getName());
                    // putNextEntry also closes the previous entry, so no explicit closeEntry is
                    // needed.
                    out.putNextEntry(entry);
                    int count;
                    while ((count = origin.read(data, 0, data.length)) != -1) {
                        out.write(data, 0, count);
                    }
                } catch (Throwable t) {
                    readFailure = t;
                    throw t;
                } finally {
                    // Closing each input inside the loop keeps at most one log file open at a
                    // time.
                    CloseableKt.closeFinally(origin, readFailure);
                }
            }
        } catch (Throwable t) {
            zipFailure = t;
            throw t;
        } finally {
            CloseableKt.closeFinally(out, zipFailure);
        }
    }

    @Override public void onHandleIntent(Intent intent) {
        final Application app = getApplication();
        int logLevel = LogConfig.level;
        File homeDir = app.getNoBackupFilesDir();
        File logsDir = new File(homeDir, "logs");
        // list() returns null when the directory is missing or unreadable, and that case is
        // treated the same as an empty directory.
        final String[] files = logsDir.list();
        if (files == null || files.length == 0) {
            c1_2 scope = c1_2.o;
            d0_2 dispatcher = s0_2.a;
            b9.e_2.b(scope, n_2.a, 0, new EmptyLogsNotifier(app, null), 2, null);
            return;
        }

        Objects.requireNonNull((AppPreferences) AppPreferences.holder.getInstance(app));
        int fileCount = files.length;
        ArrayList<File> filesToUpload = new ArrayList<>(fileCount);
        for (String fileStr : files) {
            // Paths are rebuilt against logsDir because list() returns bare names.
            File file = new File(logsDir, fileStr);
            filesToUpload.add(file);
        }

        File cacheDir = getCacheDir();
        // The stamp is in whole seconds: 5,000,999 ms gives app_logs_5000.zip. Two runs in the
        // same second therefore reuse one name, and zipFiles overwrites the file.
        String logFilename = "app_logs_" + (System.currentTimeMillis() / 1000L) + ".zip";
        File logFile = new File(cacheDir, logFilename);

        try {
            zipFiles(filesToUpload, logFile);

            MediaType zipType = MediaType.get("application/zip");
            // The part is sent under field name file with upload name log.zip, whatever the local
            // ZIP is called.
            MultipartBody.Part fileBody =
                    MultipartBody.Part.createFormData("file", "log.zip", RequestBody.create(logFile, zipType));

            // The base URL comes from the logs.url system property, with a built-in default. The
            // chain's result is read on the next lines, so this method continues only after the
            // call returns.
            z_2<Void> response = new kf.a0_2.b_2()
                    .b(System.getProperty("logs.url", "https://reports.example"))
                    .d(((HttpClientProvider) HttpClientProvider.holder.getInstance(app)).okHttpClient)
                    .c()
                    .b(LogUploadApi.class)
                    .upload(fileBody)
                    .b();
            // The ZIP is removed before the result is checked, so nothing is left in the cache and
            // the next run zips the logs again.
            logFile.delete();
            if (response.a()) {
                // Source logs are deleted only after a true result, so a failed upload keeps them
                // for the next attempt.
                for (File file : filesToUpload) {
                    file.delete();
                }
                c1_2 scope = c1_2.o;
                d0_2 dispatcher = s0_2.a;
                b9.e_2.b(scope, n_2.a, 0, new LogsSentNotifier(app, null), 2, null);
            } else {
                c1_2 scope = c1_2.o;
                d0_2 dispatcher = s0_2.a;
                // The response is passed along so the failure toast can show a value read from it.
                b9.e_2.b(scope, n_2.a, 0, new UploadFailureNotifier(app, response, null), 2, null);
            }
        } catch (IOException e) {
            // Zipping and uploading share this handler, so the ZIP is deleted even if it was only
            // partly written.
            logFile.delete();
            c1_2 scope = c1_2.o;
            d0_2 dispatcher = s0_2.a;
            b9.e_2.b(scope, n_2.a, 0, new UploadExceptionNotifier(app, e, null), 2, null);
        }
    }
}
