// Stands in for DiskLruCache: files by key in one directory, oldest dropped beyond maxSize.
package diskcache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class DiskLruStore {
    public final File directory;
    public final long maxSize;
    private final Map<String, StoreEntry> entries = new HashMap<>();

    private DiskLruStore(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public static DiskLruStore open(File directory, long maxSize) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        return new DiskLruStore(directory, maxSize);
    }

    /** Returns null while another edit of the same key runs. */
    public synchronized Editor edit(String key) {
        StoreEntry entry = entries.get(key);
        if (entry == null) {
            entry = new StoreEntry(key);
            entries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        Editor editor = new Editor(this, entry);
        entry.currentEditor = editor;
        return editor;
    }

    public File getFile(String key) {
        File file = new File(directory, key);
        return file.exists() ? file : null;
    }

    /**
     * Unlike DiskLruCache, which refuses to remove an entry that is being edited, this deletes the
     * file even while an editor is open.
     */
    public synchronized boolean remove(String key) {
        entries.remove(key);
        return new File(directory, key).delete();
    }

    public static void completeEdit(DiskLruStore store, Editor editor, boolean success) throws IOException {
        synchronized (store) {
            StoreEntry entry = (StoreEntry) editor.entry;
            entry.currentEditor = null;
            File dirty = editor.dirtyFile();
            // Unlike DiskLruCache, a new entry that wrote no file is dropped quietly rather than
            // failing, and hasErrors is never checked.
            if (success && dirty.exists()) {
                File clean = new File(store.directory, entry.key);
                clean.delete();
                if (!dirty.renameTo(clean)) {
                    throw new IOException("Cannot rename " + dirty);
                }
                store.trimToSize();
            } else {
                dirty.delete();
            }
        }
    }

    /**
     * Evicts the oldest-modified files first and does it at once under the lock, while
     * DiskLruCache evicts least recently used entries, reads included, on a background thread.
     */
    private void trimToSize() {
        File[] files = directory.listFiles((dir, name) -> !name.endsWith(".tmp"));
        if (files == null) {
            return;
        }
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (int i = 0; i < files.length && size > maxSize; i++) {
            size -= files[i].length();
            entries.remove(files[i].getName());
            files[i].delete();
        }
    }

    /** Stands in for DiskLruCache.Editor. */
    public static final class Editor {
        public final Object owner;
        public final Object entry;
        public boolean hasErrors;

        Editor(DiskLruStore owner, StoreEntry entry) {
            this.owner = owner;
            this.entry = entry;
        }

        File dirtyFile() {
            return new File(((DiskLruStore) owner).directory, ((StoreEntry) entry).key + ".tmp");
        }

        public OutputStream newOutputStream() throws FileNotFoundException {
            // flush is not wrapped, so its IOException escapes, unlike DiskLruCache's fault-hiding
            // stream.
            return new FilterOutputStream(new FileOutputStream(dirtyFile())) {
                @Override
                public void write(byte[] b, int off, int len) {
                    try {
                        out.write(b, off, len);
                    } catch (IOException e) {
                        hasErrors = true;
                    }
                }

                @Override
                public void write(int b) {
                    try {
                        out.write(b);
                    } catch (IOException e) {
                        hasErrors = true;
                    }
                }

                @Override
                public void close() {
                    try {
                        out.close();
                    } catch (IOException e) {
                        hasErrors = true;
                    }
                }
            };
        }

        public void abort() throws IOException {
            completeEdit((DiskLruStore) owner, this, false);
        }
    }
}
