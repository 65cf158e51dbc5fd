package pl.pellefen.games.commons;

import android.content.Context;

import java.io.File;

import pl.pellefen.commons.SdCardUtils;

/** Where the downloaded game graphics are kept. */
public final class GameFiles {
    private GameFiles() {
    }

    /** The graphics folder with a trailing slash, or null when the SD card is not there. */
    public static String getResourcesPath(Context context) {
        if (!SdCardUtils.isMounted()) {
            return null;
        }
        File dir = context.getExternalFilesDir("games");
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            return null;
        }
        return dir.getPath() + File.separator;
    }
}
