// Stand-in (skeleton filled from its callers): app.support.FileSaver, what a file save copies and under which name.
package app.support;

import android.content.Context;

import java.io.File;

public class FileSaver {
    public final Context context;
    public final File source;
    public final String displayName;
    public final String title;
    public final String path;
    public final String size;

    public FileSaver(Context context, File source, String displayName, String title, String path, String size) {
        this.context = context;
        this.source = source;
        this.displayName = displayName;
        this.title = title;
        this.path = path;
        this.size = size;
    }
}
