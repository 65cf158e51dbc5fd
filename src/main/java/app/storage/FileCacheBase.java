/*
 * Stores byte blobs as files in a subdirectory of the app's internal or external cache dir, chosen
 * by storageType. Each key maps to a file name through hashKey with the current keyHashType, so
 * reads and writes find the same file only while that type stays unchanged. getCacheDirectory
 * resolves and creates the directory lazily and is used by both stream openers. readBytes and
 * writeBytes wrap those streams with buffering and swallow IOExceptions, returning null or doing
 * nothing on failure.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import buffers.ByteArrayBuilder;

import common.AppUtils;

import encoding.HexEncoder;

import enums.EnumOrdinals;

import files.FileUtils;

import iotools.IoUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileCacheBase {
	public final Context context;

	public File cacheDirectory;

	public final int storageType;
	public final String subPath;
	public volatile int keyHashType;

	public FileCacheBase(Context context, int storageType, String subPath) {
		// Zero is the only storage type rejected here, and it is reported as a
		// NullPointerException.
		if (storageType == 0) {
			throw new NullPointerException("Storage type cannot be null");
		}
		this.storageType = storageType;
		this.subPath = AppUtils.requireNonBlank(subPath, "pathInCache", true);
		// Keeps the application context rather than the component that was passed in.
		this.context = context.getApplicationContext();
	}

	public static boolean isExternalStorageAvailable() {
		String state = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
	}

	public static boolean isExternalStorageWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	// keyHashType 0 keeps the key as is; 1..5 select MD5, SHA, SHA-256, SHA-384, SHA-512
	public static String hashKey(int keyHashType, String key) {
		if (keyHashType == 0) {
			return key;
		}
		// Cases follow EnumOrdinals.ordinal of the type, not the raw value; a type with no case
		// reaches the default branch and throws.
		switch (EnumOrdinals.ordinal(keyHashType)) {
		case 0:
			return AppUtils.md5Hex(key);
		case 1:
			return HexEncoder.encode(AppUtils.getMessageDigest("SHA").digest(AppUtils.toUtf8Bytes(key)));
		case 2:
			return HexEncoder.encode(AppUtils.getMessageDigest("SHA-256").digest(AppUtils.toUtf8Bytes(key)));
		case 3:
			return HexEncoder.encode(AppUtils.getMessageDigest("SHA-384").digest(AppUtils.toUtf8Bytes(key)));
		case 4:
			return HexEncoder.encode(AppUtils.getMessageDigest("SHA-512").digest(AppUtils.toUtf8Bytes(key)));
		default:
			throw new IllegalArgumentException("Unsupported key hash algorithm: " + (keyHashType == 1 ? "MD5" : keyHashType == 2 ? "SHA" : keyHashType == 3 ? "SHA_256" : keyHashType == 4 ? "SHA_384" : keyHashType == 5 ? "SHA_512" : "null"));
		}
	}

	public final synchronized File getCacheDirectory() {
		if (this.cacheDirectory == null) {
			File baseDir;
			// Ordinal 1 uses the external cache dir and ordinal 0 the internal one; any other
			// ordinal throws.
			switch (EnumOrdinals.ordinal(this.storageType)) {
			case 1:
				baseDir = this.context.getExternalCacheDir();
				break;
			case 0:
				baseDir = this.context.getCacheDir();
				break;
			default:
				throw new IllegalArgumentException("Unsupported storage type: " + (this.storageType == 1 ? "INTERNAL" : this.storageType == 2 ? "EXTERNAL" : "null"));
			}
			// A null base dir leaves cacheDirectory null, so the next call tries to resolve it
			// again.
			if (baseDir != null) {
				this.cacheDirectory = new File(baseDir, this.subPath);
			}
		}
		var dir = this.cacheDirectory;
		if (dir == null) {
			return null;
		}
		// The directory is recreated on each call if it has been deleted; null is returned when
		// mkdirs fails.
		if (!dir.exists() && !this.cacheDirectory.mkdirs()) {
			return null;
		}
		return this.cacheDirectory;
	}

	public final byte[] readBytes(String key) {
		// This check accepts read-only mounted external storage and is made whatever the
		// storageType.
		if (!isExternalStorageAvailable()) {
			return null;
		}
		FileInputStream in = null;
		try {
			in = openInputStream(key);
			if (in != null) {
				var buffered = new BufferedInputStream(in, 8192);
				var buffer = new ByteArrayBuilder();
				IoUtils.copy(buffered, buffer);
				return buffer.toByteArray();
			}
		} catch (IOException e) {
		} finally {
			IoUtils.closeQuietly(in);
		}
		return null;
	}

	public final FileInputStream openInputStream(String key) throws FileNotFoundException {
		// A null or empty key throws before the storage check, so it fails even when storage is
		// absent.
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("Key cannot be empty");
		}
		if (!isExternalStorageAvailable()) {
			return null;
		}

		File file = null;
		if (!TextUtils.isEmpty(key)) {
			File directory = getCacheDirectory();
			if (directory != null) {
				file = new File(directory, hashKey(this.keyHashType, key));
			}
		}

		if (file != null && file.exists()) {
			return new FileInputStream(file);
		}
		return null;
	}

	public final FileOutputStream openOutputStream(String key) throws FileNotFoundException {
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("Key cannot be empty");
		}
		// Writing needs external storage mounted read-write; read-only storage returns null.
		if (!isExternalStorageWritable()) {
			return null;
		}

		File directory = getCacheDirectory();
		if (directory != null) {
			File file = FileUtils.createFileSafely(directory, hashKey(this.keyHashType, key));
			if (file != null) {
				// FileOutputStream without append truncates any existing file for this key.
				return new FileOutputStream(file);
			}
		}
		return null;
	}

	public final void writeBytes(String key, byte[] bytes) {
		if (!isExternalStorageWritable()) {
			return;
		}
		FileOutputStream out = null;
		try {
			out = openOutputStream(key);
			if (out != null) {
				var input = new ByteArrayInputStream(bytes);
				var buffered = new BufferedOutputStream(out, 8192);
				IoUtils.copy(input, buffered);
				// The buffer must be flushed into out before flushAndSync, or its last bytes would
				// miss the sync.
				buffered.flush();
				FileUtils.flushAndSync(out);
			}
		} catch (IOException e) {
		} finally {
			// Only out is closed; the buffered wrapper has already been flushed and holds nothing
			// more.
			IoUtils.closeQuietly(out);
		}
	}

}
