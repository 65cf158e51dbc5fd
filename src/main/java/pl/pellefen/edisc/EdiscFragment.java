/*
 * Shows one folder of the file disk as a list and starts transfers from it. The folder item and
 * any shared stream URIs come from the arguments; onStart registers with the TransferManager and
 * asks it for the children, whose answer arrives in onListed. The rows list holds pending uploads
 * first and then the listed children, and the adapter, the tap handler and the playlist all read
 * that one list. Tapping a folder pushes a new page for it that keeps the shared URIs; in share
 * mode a button uploads them into the folder shown.
 */
package pl.pellefen.edisc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.FileProvider;
import app.jsbridge.ProviderAuthority;
import pl.pellefen.R;
import pl.pellefen.music.MusicService;
import pl.pellefen.ui.BaseFragment;

/**
 * One folder of the account's file disk: lists its children (a file item shows alone), opens a
 * folder as the next page, plays a tapped mp3 file through the music service with the folder's
 * mp3 files as its playlist, downloads another file on a tap and opens it once downloaded. Made for a
 * share intent it picks the folder that the shared files upload into.
 */
public class EdiscFragment extends BaseFragment implements TransferManager.ListCallback, ProgressListener {
	/**
	 * Argument keys written by forFile and forShareIntent and read in onCreate; a child page gets
	 * the shared list under the same key.
	 */
	private static final String ARG_FILE = "edisc_file";
	private static final String ARG_SHARED = "edisc_shared";

	private FileItem folder;
	private ArrayList<Uri> shared;
	/**
	 * Upload rows made by uploadShared; they stay at the top of each listing until the transfer
	 * manager reports them finished.
	 */
	private final List<FileUploadItem> uploads = new ArrayList<FileUploadItem>();
	private final List<FileItem> rows = new ArrayList<FileItem>();
	/**
	 * While true, taps do nothing and rows bind in selection mode; prepareToLeave clears it.
	 */
	private boolean selectionMode;

	private TransferManager transferManager;
	private ListView listView;
	private TextView emptyView;
	private final FileAdapter adapter = new FileAdapter();

	/**
	 * A null item is allowed: onCreate then falls back to the root folder.
	 */
	public static EdiscFragment forFile(FileItem item) {
		EdiscFragment fragment = new EdiscFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_FILE, item);
		fragment.setArguments(args);
		return fragment;
	}

	/** The root folder, picking where the intent's streams (SEND or SEND_MULTIPLE) upload to. */
	public static EdiscFragment forShareIntent(Intent intent) {
		// Any other action, or a missing stream extra, gives an empty list, yet share mode is
		// still on, because it depends on the list being non-null, not non-empty.
		ArrayList<Uri> uris = new ArrayList<Uri>();
		if (Intent.ACTION_SEND.equals(intent.getAction())) {
			Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
			if (uri != null) {
				uris.add(uri);
			}
		} else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
			ArrayList<Uri> list = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
			if (list != null) {
				uris.addAll(list);
			}
		}
		// No ARG_FILE is set, so the page opens at the root.
		EdiscFragment fragment = new EdiscFragment();
		Bundle args = new Bundle();
		args.putParcelableArrayList(ARG_SHARED, uris);
		fragment.setArguments(args);
		return fragment;
	}

	private static FileItem rootFolder() {
		// The root is a folder at path "/", with builder defaults for every other field.
		return FileItem.newBuilder().nodeType(NodeType.FOLDER).path("/").build();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Missing arguments and a missing item both lead to the root.
		folder = args != null ? (FileItem) args.getParcelable(ARG_FILE) : null;
		if (folder == null) {
			folder = rootFolder();
		}
		// Stays null outside share mode; that null is what each share check tests.
		shared = args != null ? args.<Uri>getParcelableArrayList(ARG_SHARED) : null;
		transferManager = TransferManager.getInstance(getContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(0xffffffff);
		emptyView = new TextView(getContext());
		emptyView.setPadding(32, 32, 32, 32);
		layout.addView(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		listView = new ListView(getContext());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onItemClicked(rows.get(position));
			}
		});
		// Zero height with weight 1 lets the list take the space left between the empty text and
		// the upload button.
		layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		// The button exists only when the page was made with a shared list, even an empty one.
		if (shared != null) {
			Button upload = new Button(getContext());
			upload.setText(R.string.edisc_share_upload_here);
			upload.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					uploadShared();
				}
			});
			layout.addView(upload, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		return layout;
	}

	@Override
	public void onStart() {
		super.onStart();
		// In share mode the activity title is left as it is.
		if (shared == null) {
			getActivity().setTitle(folder.getPath());
		}
		// Registered here and removed in onStop, so progress events reach only a started page;
		// load runs on each start, which relists the folder after coming back from a child page.
		transferManager.addListener(this);
		load();
	}

	@Override
	public void onStop() {
		super.onStop();
		transferManager.removeListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Visible bound rows let go of their items before the views are dropped.
		for (int i = 0; i < listView.getChildCount(); i++) {
			View row = listView.getChildAt(i);
			if (row instanceof FileItemView && ((FileItemView) row).isBound()) {
				((FileItemView) row).unbind();
			}
		}
	}

	private void load() {
		// A file item has no children to list, so it is shown as the only row.
		if (folder.isFile()) {
			showRows(java.util.Collections.singletonList(folder));
		} else {
			transferManager.list(folder, this);
		}
	}

	@Override
	public void onListed(FileItem listed, List<FileItem> children) {
		// The answer can come after the view is gone; it is then dropped.
		if (getView() == null) {
			return;
		}
		// A null list marks a failed listing; showRows sets the empty text, so the error text has
		// to be set after it.
		if (children == null) {
			showRows(new ArrayList<FileItem>());
			emptyView.setText(R.string.edisc_list_error);
		} else {
			showRows(children);
		}
	}

	private void showRows(List<FileItem> children) {
		rows.clear();
		// Uploads come first: with 2 pending uploads and 3 children, the children take positions 2
		// to 4.
		rows.addAll(uploads);
		rows.addAll(children);
		adapter.notifyDataSetChanged();
		emptyView.setText(R.string.edisc_folder_empty);
		// The empty text shows only when there are neither uploads nor children.
		emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
	}

	/** A finished upload into this folder leaves its row, and the folder is listed again. */
	@Override
	public void onProgressChanged(final FileItem item, int progress) {
		// Only the value -1 for one of this page's own uploads acts; other progress events are
		// ignored.
		if (progress == -1 && uploads.contains(item)) {
			// Posted to the UI thread, where the adapter reads the lists; the folder is only
			// relisted if the view still exists.
			listView.post(new Runnable() {
				@Override
				public void run() {
					uploads.remove(item);
					if (getView() != null) {
						load();
					}
				}
			});
		}
	}

	private void onItemClicked(FileItem item) {
		// Upload rows and selection mode ignore taps.
		if (item instanceof FileUploadItem || selectionMode) {
			return;
		}
		if (!item.isFile()) {
			EdiscFragment next = forFile(item);
			// Share mode carries on into the child folder so the upload can target it.
			if (shared != null) {
				next.getArguments().putParcelableArrayList(ARG_SHARED, shared);
			}
			// The child replaces this page in the same container and Back returns here.
			getParentFragmentManager().beginTransaction().replace(getId(), next, "EDISC").addToBackStack(null).commit();
		} else if (shared == null) {
			MusicService music = MusicService.getInstance();
			// Without a running music service an mp3 file falls through to download or open like
			// any other file.
			if (MusicService.isMp3(item) && music != null) {
				// The folder's mp3 files are the playlist; the service downloads what it plays.
				List<FileItem> playlist = new ArrayList<FileItem>();
				for (FileItem row : rows) {
					// Upload rows and folders are skipped, and the playlist keeps list order.
					if (!(row instanceof FileUploadItem) && row.isFile() && MusicService.isMp3(row)) {
						playlist.add(row);
					}
				}
				music.setPlaylist(playlist);
				music.play(item);
			} else if (transferManager.isDownloaded(item)) {
				openFile(transferManager.getFile(item), item);
			} else {
				transferManager.download(item);
			}
		}
	}

	private void openFile(File file, FileItem item) {
		try {
			// A file without a MIME type cannot be matched to a viewer, so it gets the same
			// message as a missing viewer.
			if (item.getMimeType() == null) {
				Toast.makeText(getContext(), R.string.edisc_opening_not_supported_file_text, Toast.LENGTH_SHORT).show();
			} else {
				// The local file is handed out as a FileProvider URI with read permission granted
				// to the opening app.
				startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(getContext(),
						ProviderAuthority.authority, file), item.getMimeType()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
			}
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getContext(), R.string.edisc_opening_not_supported_file_text, Toast.LENGTH_SHORT).show();
		}
	}

	/** Uploads each shared stream into the folder shown, under its own name. */
	private void uploadShared() {
		for (Uri uri : shared) {
			// The last path segment is the fallback name when the provider gives no display name.
			String name = uri.getLastPathSegment();
			// Stays -1 when neither the provider nor a file path gives a size.
			long size = -1;
			try (Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null)) {
				if (cursor != null && cursor.moveToFirst()) {
					int nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
					int sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE);
					if (nameColumn >= 0 && cursor.getString(nameColumn) != null) {
						name = cursor.getString(nameColumn);
					}
					if (sizeColumn >= 0) {
						size = cursor.getLong(sizeColumn);
					}
				}
			} catch (RuntimeException e) {
				// a stream without a provider keeps its path's name
			}
			// For a file URI the size read from disk replaces whatever the query gave.
			if ("file".equals(uri.getScheme())) {
				size = new File(uri.getPath()).length();
			}
			FileUploadItem item = new FileUploadItem(folder, uri, name, size);
			uploads.add(item);
			transferManager.upload(item);
		}
		// Emptied so the same streams cannot be uploaded twice; the list stays non-null, so share
		// mode and the button remain.
		shared.clear();
		// Rows are rebuilt from the folder item's own children rather than a new listing, so the
		// new uploads show at once above them.
		showRows(new ArrayList<FileItem>(folder.isFolder() ? folder.getChildren() : java.util.Collections.<FileItem>emptyList()));
	}

	/** Leaves selection mode before the screen goes to another drawer group. */
	public void prepareToLeave() {
		if (selectionMode) {
			selectionMode = false;
			// Rebinding the rows makes them drop selection mode.
			adapter.notifyDataSetChanged();
		}
	}

	private final class FileAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public FileItem getItem(int position) {
			return rows.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position is the id, so ids are not stable across reloads.
			return position;
		}

		@Override
		public int getViewTypeCount() {
			// Type 1 is an upload row and type 0 a file or folder, so a recycled view always comes
			// from the matching layout.
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return rows.get(position) instanceof FileUploadItem ? 1 : 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is only reused within the same view type, so the cast matches the layout
			// it was inflated from.
			FileItemView view = (FileItemView) convertView;
			if (view == null) {
				int layout = getItemViewType(position) == 1 ? R.layout.edisc_upload_item : R.layout.edisc_file_item;
				view = (FileItemView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
			}
			// bindItem first lets go of any item the recycled row still held.
			view.bindItem(rows.get(position), selectionMode);
			return view;
		}
	}
}
