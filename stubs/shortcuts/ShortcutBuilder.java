// Stands in for several library builders under one shrunk name: ShortcutInfoCompat.Builder (info), a DiskLruCache Editor (entry, newOutputStream, abort) and a Compose lazy item binding.
package shortcuts;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ShortcutBuilder {
    public final ShortcutInfo info = new ShortcutInfo();
    public final Context context;
    public final Object owner;
    public final Object entry;
    public boolean hasErrors;
    public final Object handle;
    public final Object options;

    /** A shortcut builder for the shortcut id. */
    public ShortcutBuilder(Context context, String id) {
        this.context = context;
        this.info.id = id;
        this.owner = null;
        this.entry = null;
        this.handle = null;
        this.options = null;
    }

    /** An editor of a cache entry (the entry's file where its value is written). */
    public ShortcutBuilder(Object owner, Object entry, Object options) {
        this.context = null;
        this.owner = owner;
        this.entry = entry;
        this.handle = entry;
        this.options = options;
    }

    public OutputStream newOutputStream() throws FileNotFoundException {
        return new FileOutputStream((File) entry);
    }

    public void abort() {
        hasErrors = true;
        if (entry instanceof File) ((File) entry).delete();
    }
}
