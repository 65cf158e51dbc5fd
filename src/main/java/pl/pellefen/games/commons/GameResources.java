package pl.pellefen.games.commons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import pl.pellefen.games.GameType;

/**
 * The named graphics of one game, read from the graphics folder. A game's graphics come in one zip
 * archive whose address the server configuration gives under getUrlKey.
 */
public final class GameResources {
    private final Context context;
    private final List<String> names;
    private final String dir;
    private final String archiveUrl;
    private final Map<String, Bitmap> bitmaps = new HashMap<>();

    /**
     * @param dir the graphics folder, or null for GameFiles.getResourcesPath
     * @param archiveUrl the archive to fetch when a graphic is missing, or null
     */
    public GameResources(Context context, List<String> names, String dir, String archiveUrl) {
        this.context = context;
        this.names = names;
        this.dir = dir;
        this.archiveUrl = archiveUrl;
    }

    /** Reads every named graphic; false when one is missing or unreadable. */
    public boolean load() {
        String path = dir != null ? dir : GameFiles.getResourcesPath(context);
        if (path == null) {
            return false;
        }
        if (!allPresent(path) && !(archiveUrl != null && !archiveUrl.isEmpty()
                && unpack(archiveUrl, new File(path)) && allPresent(path))) {
            return false;
        }
        for (String name : names) {
            if (!bitmaps.containsKey(name)) {
                Bitmap bitmap = BitmapFactory.decodeFile(path + name);
                if (bitmap == null) {
                    release();
                    return false;
                }
                bitmaps.put(name, bitmap);
            }
        }
        return true;
    }

    private boolean allPresent(String path) {
        for (String name : names) {
            if (!new File(path + name).isFile()) {
                return false;
            }
        }
        return true;
    }

    public Bitmap getBitmap(String name) {
        return bitmaps.get(name);
    }

    /** Frees the bitmaps; views still showing them must not be drawn afterwards. */
    public void release() {
        for (Bitmap bitmap : bitmaps.values()) {
            bitmap.recycle();
        }
        bitmaps.clear();
    }

    private static String key(GameType type) {
        return "games" + type.name().toLowerCase(Locale.ROOT);
    }

    /** The configuration key of the game's archive name. */
    public static String getArchiveName(GameType type) {
        return key(type) + "Archive";
    }

    /** The configuration key of the game's archive address. */
    public static String getUrlKey(GameType type) {
        return key(type) + "Url";
    }

    /** The configuration key of the game's graphics version. */
    public static String getVersionKey(GameType type) {
        return key(type) + "Ver";
    }

    /** Fetches an archive into the graphics folder. */
    public static boolean download(Context context, String archiveUrl) {
        String path = GameFiles.getResourcesPath(context);
        return path != null && archiveUrl != null && !archiveUrl.isEmpty() && unpack(archiveUrl, new File(path));
    }

    private static boolean unpack(String archiveUrl, File dir) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(archiveUrl).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (ZipInputStream zip = new ZipInputStream(connection.getInputStream())) {
                byte[] buffer = new byte[8192];
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.isDirectory()) {
                        continue;
                    }
                    File file = new File(dir, new File(entry.getName()).getName());
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(zip, out, buffer);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
