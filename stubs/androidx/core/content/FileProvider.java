// Stands in for AndroidX core's FileProvider: content:// uris for files under the roots named in its paths XML.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private static final Map<String, Map<String, File>> CACHE = new HashMap<>();
    private Map<String, File> roots;
    private String authority;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // AndroidX throws SecurityException here when the provider is exported or does not grant
        // uri permissions; this stub attaches with neither checked.
        super.attachInfo(context, info);
        authority = info.authority.split(";")[0];
        roots = rootsFor(context, authority);
    }

    private static synchronized Map<String, File> rootsFor(Context context, String authority) {
        Map<String, File> map = CACHE.get(authority);
        if (map != null) return map;
        map = new HashMap<>();
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        try (XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            if (in == null) throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            int type;
            while ((type = in.next()) != XmlResourceParser.END_DOCUMENT) {
                if (type != XmlResourceParser.START_TAG) continue;
                String tag = in.getName();
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File base = null;
                // Only these five tags are read; external-path and external-media-path entries,
                // which AndroidX also maps to roots, are skipped.
                if ("files-path".equals(tag)) base = context.getFilesDir();
                else if ("cache-path".equals(tag)) base = context.getCacheDir();
                else if ("external-files-path".equals(tag)) base = context.getExternalFilesDir(null);
                else if ("external-cache-path".equals(tag)) base = context.getExternalCacheDir();
                else if ("root-path".equals(tag)) base = new File("/");
                if (base != null && name != null) map.put(name, new File(base, path == null ? "." : path).getCanonicalFile());
            }
        } catch (org.xmlpull.v1.XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        CACHE.put(authority, map);
        return map;
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry<String, File> best = null;
        for (Map.Entry<String, File> e : rootsFor(context, authority).entrySet()) {
            String root = e.getValue().getPath();
            if ((path.equals(root) || path.startsWith(root.endsWith("/") ? root : root + "/"))
                    && (best == null || root.length() > best.getValue().getPath().length())) {
                best = e;
            }
        }
        if (best == null) throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        String root = best.getValue().getPath();
        String rest = path.substring(root.endsWith("/") ? root.length() : Math.min(path.length(), root.length() + 1));
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(rest, "/")).build();
    }

    /** getUriForFile */
    public static Uri d(Context context, String authority, File file) {
        return getUriForFile(context, authority, file);
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, split));
        File root = roots.get(tag);
        if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
        File file = new File(root, Uri.decode(path.substring(split + 1)));
        try {
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new FileNotFoundException("Failed to resolve canonical path for " + file);
        }
        if (!file.getPath().startsWith(root.getPath())) throw new SecurityException("Resolved path jumped beyond configured root");
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        // Unknown projection columns stay in the cursor with null values; AndroidX drops them and
        // returns only the display name and size columns asked for.
        String[] cols = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(cols, 1);
        Object[] row = new Object[cols.length];
        for (int i = 0; i < cols.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(cols[i])) row[i] = file.getName();
            else if (OpenableColumns.SIZE.equals(cols[i])) row[i] = file.length();
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (mime != null) return mime;
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileFor(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }
}
