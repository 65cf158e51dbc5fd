/*
 * Keeps cache entries on external storage, one subdirectory per entry, with the entry's data in
 * the first listed file. entryFile makes files under a "tmp" subdirectory, keyed by a hash of the
 * key and a sanitized name. calculateSize and trimTo skip that subdirectory and the ".nomedia"
 * marker, so those files count toward neither. trimTo deletes entries oldest first, by directory
 * modification time, until the limit leaves the requested headroom. The lazily built tmpDir path
 * is the only state set here, and maxBytes is the cap trimTo reads.
 */
package cache;

import app.storage.FileCacheBase;

import app.util3.AppUtils;

import app.io.FileCleaner;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class DiskCache extends FileCacheBase {

    /**
     * Sorts by ascending modification time, so the oldest entry comes first.
     */
    public static final ItemComparator OLDEST_FIRST = new ItemComparator(0);
    public File tmpDir;
    public long maxBytes;

    public DiskCache(Context context, int i10, String str) {
       super(context,i10,str);
    }

    /**
     * Throws on a null or empty key, since TextUtils.isEmpty treats both as empty. Returns null
     * when storage is not writable, there is no cache directory, or creating a directory fails;
     * otherwise the file sits at tmp/<hash of key>/<sanitized name>.
     */
    public final File entryFile(String str, String str2) {
        File cacheDirectory;
        File tmpRoot;
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Key cannot be empty");
        }
        if (isExternalStorageWritable() && (cacheDirectory = getCacheDirectory()) != null && (tmpRoot = AppUtils.createSubDirectory(cacheDirectory, "tmp")) != null) {
            File keyDir = AppUtils.createSubDirectory(tmpRoot, hashKey(keyHashType, str));
            if (keyDir != null) {
                return AppUtils.createFileSafely(keyDir, sanitizeName(str2));
            }
        }
        return null;
    }

    // Replaces each run of characters not allowed in file names with a single '_'.
    public static String sanitizeName(final String str) {
        final StringBuffer stringBuilder = new StringBuffer();
        // b tracks whether the previous character was replaced, so a run becomes one '_'. Example:
        // "a<>b:c" gives "a_b_c".
        boolean b = false;
        for (int i = 0; i < str.length(); ++i) {
            final char char1 = str.charAt(i);
            if ((char1 >= '\0' && char1 <= '\u001f') || char1 == '\"' || char1 == '*' || char1 == '/' || char1 == ':' || char1 == '<' || char1 == '>' || char1 == '?' || char1 == '\\' || char1 == '|' || char1 == '\u007f') {
                if (b) {
                    continue;
                }
                b = true;
                stringBuilder.append('_');
            }
            else {
                b = false;
                stringBuilder.append(char1);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Needs only readable storage, unlike the writable check in entryFile and trimTo. Returns 0
     * when storage is not readable or there is no cache directory.
     */
    public final long calculateSize() {
        File cacheDirectory;
        long n = 0L;
        if (isExternalStorageAvailable() && (cacheDirectory = this.getCacheDirectory()) != null) {
            File[] listFiles = cacheDirectory.listFiles(new CacheDirFilter(0));
            if (listFiles != null && listFiles.length != 0) {
                for (File file  : listFiles) {
                    if (file.isDirectory()) {
                        File[] listFiles3 = file.listFiles();
                        if (listFiles3 != null && listFiles3.length > 0) {
                            // Only the first file in each entry directory counts, and empty
                            // directories add nothing.
                            n += listFiles3[0].length();
                        }
                    }
                }
            }
        }
        return n;
    }
    /**
     * If the cache directory is null the field stays null and the next call tries again; the
     * directory itself is not created here.
     */
    public final synchronized File getTmpDir() {
        if (this.tmpDir == null) {
            File cacheDirectory;
            if ((cacheDirectory = this.getCacheDirectory()) != null) {
                this.tmpDir = new File(cacheDirectory, "tmp");
            }
        }
        return this.tmpDir;
    }

    // Deletes the oldest entries until the limit leaves at least n bytes of headroom.
    public final boolean trimTo(final long n) {
        if (isExternalStorageWritable()) {
            final File cacheDirectory;
            if ((cacheDirectory = this.getCacheDirectory()) != null) {
                final CacheDirFilter cacheDirFilter = new CacheDirFilter(2);
                final File externalStorageDirectory = Environment.getExternalStorageDirectory();
                final StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                // Free space is measured on the external storage root, with 16 blocks held back.
                // Example: 1000 free blocks of 4096 bytes give 984 × 4096 = 4030464, and with
                // maxBytes at 10000000 the limit is 4030464. Fewer than 16 free blocks make the
                // limit negative, and the call returns false.
                long n2 = statFs.getAvailableBlocks() - 16L;
                long n3 = this.maxBytes;
                final long blockSize = statFs.getBlockSize();
                final long min = Math.min(n3, n2 * blockSize);
                if (cacheDirectory.exists() && n >= 0L && min >= 0L) {
                    final File[] listFiles = cacheDirectory.listFiles(cacheDirFilter);
                    if (listFiles != null && listFiles.length != 0) {
                        final ArrayList<File> list = new ArrayList<File>(listFiles.length);
                        long n4 = 0L;
                        int i = 0;
                        while (i < listFiles.length) {
                            final File file = listFiles[i];
                            if (file.isDirectory()) {
                                final File[] listFiles2 = file.listFiles();
                                // Entries whose first file is empty are neither counted nor
                                // deleted.
                                if (listFiles2 != null && listFiles2.length > 0 && listFiles2[0].length() > 0L) {
                                    list.add(file);
                                    n4 += listFiles2[0].length();
                                }
                            }
                            ++i;
                        }
                        Collections.sort(list, DiskCache.OLDEST_FIRST);
                        int j = 0;
                        long n5 = n4;
                        while (j < list.size()) {
                            // Example: limit 100, total 150, n 20, and entries of 50, 40 and 60
                            // oldest first. Deleting 50 leaves 100 with headroom 0, deleting 40
                            // leaves 60 with headroom 40, and the loop stops.
                            if (min - n5 >= n) {
                                break;
                            }
                            final File file2 = list.get(j);
                            final long length = file2.listFiles()[0].length();
                            // A failed delete is ignored and its size stays in the total, so the
                            // loop moves on to the next entry.
                            try {
                                FileCleaner.deleteRecursively(file2);
                                n5 -= length;
                            }
                            catch (Exception ex) {}
                            ++j;
                        }
                        // True when the total reached zero or the headroom is now at least n.
                        return n5 == 0L || min - n5 >= n;
                    }
                    // Having no entries to delete counts as success.
                    return true;
                }
            }
        }
        // Returns false when storage is not writable, the cache directory is null or missing, or n
        // or the limit is negative.
        return false;
    }
}
