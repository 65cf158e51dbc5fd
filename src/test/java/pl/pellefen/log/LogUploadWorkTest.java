/*
 * Runs LogUploadWork through WorkManager without any sign-in. A stub content provider supplies the
 * account number, and a local notifications server takes the upload. setUp and tearDown pair up:
 * they start and close the server, set and clear logs.url, and setUp writes two log files before
 * each test. One test expects both files sent to /uploadLogs with the stub's number and then
 * deleted. The other makes the server answer 500 and expects an HTTP error toast, no recorded
 * upload and both files kept.
 */
package pl.pellefen.log;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.profiles.ProfilesContract;
import devserver.notifications.NotificationsServer;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class LogUploadWorkTest {
    /** The stored accounts: one signed in, number 12345. */
    public static final class Profiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and sort order. Every query returns one row whose
         * single gg_number column holds "12345". The write methods below change nothing and answer
         * null or 0.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[]{"gg_number"});
            rows.addRow(new Object[]{"12345"});
            return rows;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * A fresh server per test, so server.uploads() holds only that test's requests.
     */
    private NotificationsServer server;
    private File logs;

    @Before
    public void setUp() throws IOException {
        // Registered before any work is enqueued, so the work's profile lookup through
        // ProfilesContract.AUTHORITY reaches the stub.
        ShadowContentResolver.registerProviderInternal(ProfilesContract.AUTHORITY, new Profiles());
        server = new NotificationsServer().start();
        System.setProperty("logs.url", server.url());
        logs = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "logs");
        // mkdirs returns false when the directory already exists, so isDirectory lets that case
        // pass.
        assertTrue(logs.mkdirs() || logs.isDirectory());
        for (String name : new String[]{"app.log", "service.log"}) {
            // try-with-resources closes each writer, which flushes the text to disk before the
            // work reads the files.
            try (FileWriter out = new FileWriter(new File(logs, name))) {
                out.write("log line of " + name + "\n");
            }
        }
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("logs.url");
    }

    /**
     * Enqueues one LogUploadWork request and then idles the main looper every 20 ms until done
     * reports true or 20 s have passed. On timeout it returns quietly, so the assertions after it
     * report the failure.
     */
    private static void runUpload(BooleanSupplier done) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(LogUploadWork.class).build());
        long until = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void logsAreZippedSentAndDeleted() throws InterruptedException {
        runUpload(() -> "Logs sent".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Logs sent", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.uploads().size());
        NotificationsServer.Upload upload = server.uploads().get(0);
        assertEquals("/uploadLogs", upload.path);
        assertEquals("12345", upload.ggNumber);
        // Sorting makes the comparison independent of the order in which the two files were sent.
        String[] sent = upload.files.toArray(new String[0]);
        Arrays.sort(sent);
        assertArrayEquals(new String[]{"app.log", "service.log"}, sent);
        assertEquals(0, logs.list().length);
    }

    @Test
    public void refusedUploadKeepsTheLogs() throws InterruptedException {
        server.setUploadStatus(500);
        // Waits for any toast, since the error text is only checked by its prefix.
        runUpload(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP error: "));
        assertEquals(0, server.uploads().size());
        // Both files remain because nothing was deleted after the refused request.
        assertEquals(2, logs.list().length);
    }
}
