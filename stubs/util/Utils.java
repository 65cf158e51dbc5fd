// Stand-in for the app's small helpers under util.Utils: zip archives of log files, the signed-in account's number.
package util;

import android.content.Context;
import android.database.Cursor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Utils {
    /** Writes the files into one zip archive, each under its bare name. */
    public static void zip(List<? extends File> files, File target) throws IOException {
        byte[] buffer = new byte[2048];
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(target)))) {
            for (File file : files) {
                try (InputStream in = new BufferedInputStream(new FileInputStream(file), buffer.length)) {
                    out.putNextEntry(new ZipEntry(file.getName()));
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        }
    }

    /** The GG number of the signed-in account, 0 when none is signed in. */
    public static int getGgNumber(Context context) {
        Cursor cursor = context.getContentResolver().query(app.profiles.ProfilesContract.CONTENT_URI,
                new String[]{"gg_number"}, "active = ?", new String[]{"1"}, null);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.moveToFirst() ? Integer.parseInt(cursor.getString(0)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        } finally {
            cursor.close();
        }
    }
}
