// Stands in for androidx.exifinterface's ExifInterface under another name; hands on to the framework's.
package media;

import android.media.ExifInterface;

import java.io.IOException;

public final class ExifHelper {
    /** ExifInterface's debug switch. */
    public static final boolean enabled = false;

    private final ExifInterface exif;

    public ExifHelper(String path) throws IOException {
        this.exif = new ExifInterface(path);
    }

    public int readOrientation(int defaultValue) {
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, defaultValue);
    }

    public void setAttribute(String tag, String value) {
        exif.setAttribute(tag, value);
    }

    public void saveAttributes() throws IOException {
        exif.saveAttributes();
    }
}
