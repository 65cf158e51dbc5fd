/*
 * Serves file disk folders and files for the active profile through one shared instance. Listings,
 * downloads and uploads run on a two-thread pool, so at most two run at once and the rest wait.
 * Listing results come back on the main thread, while progress listeners are called on whichever
 * thread made the change. The downloads and uploads maps hold the last progress of each running
 * transfer. Removing an entry is how a cancel reaches the copying thread, which checks the map
 * before writing each buffer.
 */
package pl.pellefen.edisc;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.configurator.RemoteConfigurator;
import im.session.ClientCache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import pl.pellefen.R;
import pl.pellefen.profiles.ActiveProfile;
import pl.pellefen.profiles.ProfileManager;

/**
 * The file disk's transfers for the signed-in account: lists folders, downloads files into the
 * cache (GET /me/sfpfile{path} on the ediscUrl address) and uploads shared files into a folder
 * (POST). Progress is reported in percent to the listeners; -1 when a transfer ends.
 */
public class TransferManager implements FileProvider {

	/** Told the children of a listed folder, on the main thread; null when listing failed. */
	public interface ListCallback {
		void onListed(FileItem folder, List<FileItem> children);
	}

	private static TransferManager instance;

	private final Context context;
	private final File cacheDir;
	private final FileIconProvider iconProvider = new FileIconProvider();
	/**
	 * Progress of each running download; an item's key being present means its download is still
	 * wanted, so cancelDownload only has to remove it.
	 */
	private final Map<FileItem, Integer> downloads = new ConcurrentHashMap<FileItem, Integer>();
	/**
	 * Records which run owns each item's download, by token, so a run left over from a cancel
	 * cannot finish or clear a newer run of the same item.
	 */
	private final Map<FileItem, Integer> downloadTokens = new ConcurrentHashMap<FileItem, Integer>();
	private final AtomicInteger downloadCount = new AtomicInteger();
	private final Map<FileItem, Integer> uploads = new ConcurrentHashMap<FileItem, Integer>();
	private final List<ProgressListener> listeners = new CopyOnWriteArrayList<ProgressListener>();
	private final ExecutorService executor = Executors.newFixedThreadPool(2);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static synchronized TransferManager getInstance(Context context) {
		if (instance == null) {
			instance = new TransferManager(context.getApplicationContext());
		}
		return instance;
	}

	private TransferManager(Context context) {
		this.context = context;
		this.cacheDir = new File(context.getCacheDir(), "edisc");
	}

	public FileIconProvider getIconProvider() {
		return iconProvider;
	}

	private String url(String path) {
		String base = ((RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(context)).getString("ediscUrl");
		// Trailing slashes of the configured base are dropped before the path is added, and the
		// path is percent-encoded with '/' kept, so "/My Music/a b.mp3" becomes
		// "/My%20Music/a%20b.mp3".
		return base.replaceAll("/+$", "") + "/me/sfpfile" + Uri.encode(path, "/");
	}

	private OkHttpClient client() {
		ActiveProfile profile = ProfileManager.getInstance(context).getActiveProfile();
		// With no active profile the client is asked for profile id 0.
		long profileId = profile == null ? 0 : profile.getProfile().getId();
		return ((ClientCache) ClientCache.PROVIDER.getOrCreate(context)).getClient(profileId);
	}

	private Request.Builder request(String path) {
		return new Request.Builder().url(url(path)).header("x-gged-api-version", "8");
	}

	/** Lists the folder's children (kept on the folder too) and hands them to the callback. */
	public void list(final FileItem folder, final ListCallback callback) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				List<FileItem> children = null;
				try (Response response = client().newCall(request(folder.getPath())
						.header("Accept", "application/json").build()).execute()) {
					// A failed response or an IOException leaves children null, which the callback
					// gets as the failure signal; the folder's stored children are then left as
					// they were.
					if (response.isSuccessful()) {
						children = FileItem.parseChildren(folder, response.body().string());
					}
				} catch (IOException e) {
					children = null;
				}
				final List<FileItem> result = children;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (result != null) {
							folder.setChildren(result);
						}
						callback.onListed(folder, result);
					}
				});
			}
		});
	}

	public void addListener(ProgressListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(ProgressListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void addProgressListener(ProgressListener listener) {
		addListener(listener);
	}

	private void notifyProgress(FileItem item, int progress) {
		for (ProgressListener listener : listeners) {
			listener.onProgressChanged(item, progress);
		}
	}

	/** The download's progress in percent, or -1 when none runs. */
	public int getProgress(FileItem item) {
		Integer progress = downloads.get(item);
		return progress == null ? -1 : progress;
	}

	@Override
	public int getDownloadState(FileItem item) {
		return getProgress(item);
	}

	public int getUploadProgress(FileUploadItem item) {
		Integer progress = uploads.get(item);
		return progress == null ? -1 : progress;
	}

	/** The local copy of the item: one per inode and revision, under the file's own name. */
	@Override
	public File getFile(FileItem item) {
		// For inode 42, revision 3 and "a.mp3" this is edisc/42-3/a.mp3 in the app cache; a new
		// revision gets a new folder, so an outdated copy is not picked up.
		return new File(cacheDir, item.getInode() + "-" + item.getRevision() + "/" + item.getFileName());
	}

	@Override
	public boolean isDownloaded(FileItem item) {
		// An item counts as downloaded only while no download of it runs and its cached file
		// exists.
		return !downloads.containsKey(item) && getFile(item).exists();
	}

	@Override
	public void requestDownload(FileItem item, DownloadSource source) {
		download(item);
	}

	/** Downloads the file into the cache unless it is there or on its way. */
	public void download(final FileItem item) {
		// Every call takes a token, even one that returns early; tokens only need to differ
		// between runs.
		final Integer token = downloadCount.incrementAndGet();
		synchronized (downloads) {
			// The check and the claim happen under one lock, so two callers cannot both start a
			// download of the same item.
			if (isDownloaded(item) || downloads.putIfAbsent(item, 0) != null) {
				return;
			}
			downloadTokens.put(item, token);
		}
		notifyProgress(item, 0);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				File target = getFile(item);
				// The part file carries the token, so a restarted download writes to a different
				// file than a cancelled run that is still finishing.
				File part = new File(target.getPath() + "." + token + ".part");
				boolean done = false;
				try (Response response = client().newCall(request(item.getPath()).build()).execute()) {
					if (response.isSuccessful()) {
						long total = response.body().contentLength();
						if (total < 0) {
							// Without a Content-Length, the item's known size is used to work out
							// percentages.
							total = item.getFileSize();
						}
						part.getParentFile().mkdirs();
						try (InputStream in = response.body().byteStream();
								OutputStream out = new FileOutputStream(part)) {
							done = copy(item, downloads, in, out, total);
						}
					}
				} catch (IOException e) {
					done = false;
				}
				// The file is renamed into place only if the copy completed, this run still owns
				// the item and no cancel came meanwhile; otherwise the partial file is deleted.
				if (done && token.equals(downloadTokens.get(item)) && downloads.containsKey(item)) {
					part.renameTo(target);
				} else {
					part.delete();
				}
				synchronized (downloads) {
					// When a newer run has taken over the token, this run leaves the maps and
					// listeners to that run; otherwise it clears its own entry and reports -1.
					if (!downloadTokens.remove(item, token)) {
						return;
					}
					downloads.remove(item);
				}
				notifyProgress(item, -1);
			}
		});
	}

	public void cancelDownload(FileItem item) {
		// Only the progress entry is removed; the running copy notices at its next buffer, and its
		// run then deletes the part file.
		if (downloads.remove(item) != null) {
			notifyProgress(item, -1);
		}
	}

	/** Uploads the shared file into its folder; the folder lists it once the upload ends. */
	public void upload(final FileUploadItem item) {
		// Upload items are equal only by identity, so the same file shared twice gives two
		// separate entries.
		uploads.put(item, 0);
		notifyProgress(item, 0);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				boolean sent = false;
				try (InputStream in = context.getContentResolver().openInputStream(item.getUri())) {
					// The whole file is read into memory before the POST, and that read is what
					// the upload's progress measures.
					java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
					if (copy(item, uploads, in, data, item.getFileSize()) && uploads.containsKey(item)) {
						RequestBody body = RequestBody.create(data.toByteArray(), MediaType.parse("application/octet-stream"));
						try (Response response = client().newCall(request(item.getPath())
								.header("Accept", "application/json").post(body).build()).execute()) {
							sent = response.isSuccessful();
						}
					}
				} catch (IOException | RuntimeException e) {
					// The upload ends unfinished; its row goes away below.
				}
				// remove returns null when cancelUpload already took the entry, so a cancelled
				// upload shows no error toast, while any other unsent end shows one.
				if (uploads.remove(item) != null && !sent) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(context, R.string.edisc_chat_send_file_error, Toast.LENGTH_SHORT).show();
						}
					});
				}
				notifyProgress(item, -1);
			}
		});
	}

	public void cancelUpload(FileUploadItem item) {
		if (uploads.remove(item) != null) {
			notifyProgress(item, -1);
		}
	}

	/** Copies the stream, reporting progress while the transfer is still wanted; false once cancelled. */
	private boolean copy(FileItem item, Map<FileItem, Integer> transfers, InputStream in, OutputStream out, long total)
			throws IOException {
		byte[] buffer = new byte[8192];
		long copied = 0;
		int read;
		while ((read = in.read(buffer)) != -1) {
			// The cancel check comes before the write, so the buffer read after a cancel is
			// dropped.
			if (!transfers.containsKey(item)) {
				return false;
			}
			out.write(buffer, 0, read);
			copied += read;
			if (total > 0) {
				// Progress stops at 99 until the caller reports -1: 512 of 2048 bytes gives 25,
				// and all 2048 give 99. With a total of 0 or less, nothing is reported.
				int progress = (int) Math.min(99, copied * 100 / total);
				// replace returns null without storing anything when the entry was removed
				// meanwhile, so a cancelled transfer reports no more progress.
				if (transfers.replace(item, progress) != null) {
					notifyProgress(item, progress);
				}
			}
		}
		return true;
	}
}
