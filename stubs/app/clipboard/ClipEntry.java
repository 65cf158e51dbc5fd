// Stands in for Compose's ClipEntry: wraps the framework's ClipData.
package app.clipboard;

import android.content.ClipData;

public final class ClipEntry {
    public final ClipData clipData;

    public ClipEntry(ClipData clipData) {
        this.clipData = clipData;
    }
}
