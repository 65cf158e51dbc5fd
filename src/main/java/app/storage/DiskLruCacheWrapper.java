/*
 * Wraps a disk LRU store that is opened on first use and lets callers stream an InputStream into
 * it under a string key. writeEntry gets the store from openCache, takes an editor for the key,
 * copies the input, and then commits or rolls back the edit. It returns whether the entry was
 * stored.
 */
package app.storage;

import diskcache.DiskLruStore;
import diskcache.StoreEntry;

import iotools.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DiskLruCacheWrapper {
	public final File directory;
	public final long maxSize;

	public boolean opened;

	public DiskLruStore cache;

	public DiskLruCacheWrapper(File directory, long maxSize) {
		// A size of zero or less is rejected before any field is set.
		if (maxSize <= 0L) {
			throw new IllegalArgumentException("Max size must be > 0");
		}

		this.directory = directory;
		this.maxSize = maxSize;
	}

	/**
	 * Opening is tried only once. opened is set in finally even when open throws, so later calls
	 * return the still-null cache without retrying.
	 */
	public final synchronized DiskLruStore openCache() {
		if (opened) {
			return cache;
		}
		if (cache == null) {
			try {
				cache = DiskLruStore.open(directory, maxSize);
			} catch (IOException e) {
			} finally {
				opened = true;
			}
		}
		return cache;
	}

	/**
	 * The input stream is not closed here; the caller keeps it.
	 */
	public final boolean writeEntry(InputStream input, String key) {
		DiskLruStore cache = openCache();
		if (cache == null) {
			return false;
		}
		OutputStream os = null;
		DiskLruStore.Editor editor = null;
		try {
			editor = cache.edit(key);
			if (editor != null) {
				os = editor.newOutputStream();
				IoUtils.copy(input, os);
				os.flush();
				os.close();

				DiskLruStore owner = (DiskLruStore) editor.owner;
				// A write that hit errors is finished as failed and its entry dropped
				if (editor.hasErrors) {
					DiskLruStore.completeEdit(owner, editor, false);
					owner.remove(((StoreEntry) editor.entry).key);
					return false;
				} else {
					DiskLruStore.completeEdit(owner, editor, true);
				}
				return true;
			} else {
				throw new EditInProgressException();
			}
		} catch (IOException e) {
			IoUtils.closeQuietly(os);
			if (editor != null) {
				try {
					editor.abort();
				} catch (IOException error) {
				}
			}
			return false;
		}
	}
}
