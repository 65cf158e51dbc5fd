/*
 * Concrete FileCacheBase that adds nothing; all behaviour comes from the base class.
 */
package app.storage;

import android.content.Context;

public final class FileCache extends FileCacheBase {
	public FileCache(Context context, int storageType, String subPath) {
		super(context, storageType, subPath);
	}
}
