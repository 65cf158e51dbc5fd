/*
 * Reads a whole asset into memory in 4 KiB chunks, then decodes it with the named charset; the
 * one-argument form uses UTF-8.
 */
package pl.pellefen.commons;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads a text file from the app's assets. */
public final class AssetReader {
    private AssetReader() {
    }

    public static String readAsset(Context context, String name) throws IOException {
        return readAsset(context, name, StandardCharsets.UTF_8.name());
    }

    public static String readAsset(Context context, String name, String charset) throws IOException {
        // try-with-resources closes the asset stream even when reading fails.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 at the end of the stream; 0 to 4096 bytes are copied per pass.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException.
            return out.toString(charset);
        }
    }
}
