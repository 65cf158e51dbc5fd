/*
 * Shows a link preview (a peek) in a chat row and, for direct download links, the download state
 * of the linked file. bindPeek inflates one of two ViewStubs depending on the peek type, wires the
 * child views and fills either title and description or a bare link. It then starts a thumbnail
 * request that is handed this view, whose bitmap and error methods show or hide the image. For
 * direct links it also gets a file item from the transfer manager and registers a transfer
 * listener, which unbind removes. Text messages reach the user through a Message sent to
 * PeekHandler.
 */
package pl.pellefen.peeks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.e.b.ar;
import com.e.b.ax;

import java.io.File;

import pl.pellefen.R;
import pl.pellefen.app.images.RemoteImages;
import pl.pellefen.commons.ListViews;
import pl.pellefen.commons.Uris;
import pl.pellefen.commons.widget.Bindable;
import pl.pellefen.commons.widget.ScrollListener;
import pl.pellefen.core.CoreComponent;
import pl.pellefen.edisc.FileItem;
import pl.pellefen.edisc.FileOrigin;
import pl.pellefen.edisc.TransferListener;
import pl.pellefen.edisc.TransferManager;
import pl.pellefen.edisc.format.SizeFormatter;
import pl.pellefen.profiles.ProfileContext;

/**
 * The Class PeekView.
 */
public class PeekView extends RelativeLayout
		implements MenuItem.OnMenuItemClickListener, View.OnClickListener,
		ax, Bindable, ScrollListener {
	
    /** The Constant TAG. */
	private static final String TAG = PeekView.class.getSimpleName();

	/** The bound object. */
	Peek peek;
	
	/** The file item. */
	FileItem fileItem;
	
	
	/** The edisc. */
	TransferManager edisc;

	/** The title view. */
	private TextView titleView;
	
	/** The description view. */
	private TextView descriptionView;
	
	/** The single link view. */
	private TextView singleLinkView;

	/** The open button. */
	private Button openButton;
	
	/** The options button. */
	private ImageButton optionsButton;

	/** The view switcher. */
	private ViewSwitcher viewSwitcher;
	
	/** The cancel button. */
	private ImageView cancelButton;
	
	/** The progress bar. */
	private ProgressBar progressBar;
	
	/** The percent view. */
	private TextView percentView;
	
	/** The bytes view. */
	private TextView bytesView;

	/** The thumbnail view. */
	private ImageView imageView;
	
	/** The thumbnail size. */
	private int thumbnailSize;

	/** The content view. */
	private View contentView;

	/** The click listener. */
	private final View.OnClickListener clickListener = new PeekOpenClickListener(this);

	/** The transfer listener. */
	private final TransferListener transferListener = new PeekTransferListener(this);

	/** The handler. */
	PeekHandler handler = new PeekHandler(this);

	/**
	 * Shows an error message for the given download response code.
	 *
	 * @param view the peek view
	 * @param responseCode the response code
	 */
	static void showDownloadError(PeekView view, int responseCode) {
		// 401, 403 and 404 each have their own string. Any other code, for example 500, is
		// substituted into the format of edisc_download_error_unknown. Every branch ends up in
		// postMessage.
		switch (responseCode) {
			case 401:
				view.showError(R.string.edisc_download_error_401);
				break;
			case 403:
				view.showError(R.string.edisc_download_error_403);
				break;
			case 404:
				view.showError(R.string.edisc_download_error_404);
				break;
			default:
				view.postMessage(String.format(view.getContext().getString(R.string.edisc_download_error_unknown),
						responseCode));
				break;
		}
	}

	/**
	 * Package-level static forwarders give other classes access to the private postMessage and
	 * updateProgress.
	 */
	static void postToast(PeekView view, String message) {
		view.postMessage(message);
	}

	static void showProgress(PeekView view, int progress) {
		view.updateProgress(progress);
	}

	/**
	 * Opens the downloaded file of the bound peek, if it exists.
	 *
	 * @param view the peek view
	 */
	static void openDownloadedFile(PeekView view) {
		// The call does nothing unless all checks pass: a peek is bound, the item is downloaded,
		// getFile returns a File, and that file exists on disk.
		if (view.isBound() && view.edisc.isDownloaded(view.fileItem)) {
			File file = view.edisc.getFile(view.fileItem);
			if (file != null && file.exists()) {
				view.openFile(file, view.fileItem);
			}
		}
	}

	public Peek getBoundObject() {
		return peek;
	}

	/**
	 * Instantiates a new peek view.
	 *
	 * @param context the context
	 * @param attrs the attrs
	 * @param defStyle the def style
	 */
	public PeekView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Instantiates a new peek view.
	 *
	 * @param context the context
	 * @param attrs the attrs
	 */
	public PeekView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	/**
	 * Instantiates a new peek view.
	 *
	 * @param context the context
	 */
	public PeekView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * Inits the peek view.
	 *
	 * @param context the context
	 */
	private void init(Context context) {
		// Skipped in the layout editor. Otherwise the context must be a ProfileContext, or the
		// cast throws.
		if (!isInEditMode()) {
			thumbnailSize = context.getResources().getDimensionPixelSize(R.dimen.peek_thumbnail_size);
			CoreComponent coreComponent = (CoreComponent) ((ProfileContext) context).getCore();
			edisc = coreComponent.getTransferManager();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (!isInEditMode()) {
		}
	}

	@Override
	public final void unbind() {
		// Acts only when bound; the file item is cleared together with the peek.
		if(peek != null) {
			peek = null;
			fileItem = null;
			edisc.removeListener(transferListener);
		}
	}

	public final void bindPeek(Peek aPeek) {
		// Unbinding first removes the previous transfer listener before a new one may be added
		// below.
		unbind();
		if (aPeek != null) {
			peek = aPeek;
			
			if (peek.getType() == PeekType.DIRECT_LINK) {
				// ViewStub.inflate replaces the stub in the hierarchy, so on a later bind
				// findViewById returns null and the contentView inflated the first time is reused.
				ViewStub stub = (ViewStub)findViewById(R.id.edisc_view_stub);
				if (stub != null) {
					contentView = stub.inflate();
				}
				imageView = (ImageView) contentView.findViewById(R.id.peek_view_image);
				titleView = (TextView) contentView.findViewById(R.id.peek_view_title);
				descriptionView = (TextView) contentView.findViewById(R.id.peek_view_description);
				singleLinkView = (TextView) contentView.findViewById(R.id.peek_view_single_link);
				percentView = (TextView) contentView.findViewById(R.id.peek_edisc_progressbar_percentages);
				bytesView = (TextView) contentView.findViewById(R.id.peek_edisc_progressbar_downloaded_bytes);
				openButton = (Button) contentView.findViewById(R.id.peek_edisc_open);
				optionsButton = (ImageButton) contentView.findViewById(R.id.peek_edisc_options);
				viewSwitcher = (ViewSwitcher) contentView.findViewById(R.id.peek_view_switcher);
				cancelButton = (ImageView) contentView.findViewById(R.id.cancel_upload);
				progressBar = (ProgressBar) contentView.findViewById(R.id.peek_edisc_progressbar);
				// A maximum of 100 matches updateProgress, which treats 100 as complete and passes
				// 0 to 99 straight to setProgress.
				progressBar.setMax(100);
				
				openButton.setOnClickListener(clickListener);
				imageView.setOnClickListener(clickListener);
				titleView.setOnClickListener(clickListener);
				descriptionView.setOnClickListener(clickListener);
				singleLinkView.setOnClickListener(clickListener);
				cancelButton.setOnClickListener(new CancelTransferClickListener(this));
				optionsButton.setOnClickListener(new PeekOptionsClickListener(this));
				
				titleView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				singleLinkView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				// For direct links the row itself has no click handler, and only the child views
				// react through clickListener. The other branch sends row clicks to onClick.
				setOnClickListener(null);
				
				// The item is looked up by the direct download link as a string, the file name and
				// the DIRECT_LINK origin.
				fileItem = edisc.getItem(peek.getDirectDownloadLink().toString(), peek.getFileName(), FileOrigin.DIRECT_LINK);
				edisc.addListener(transferListener);
			}
			else {
				ViewStub stub = (ViewStub)findViewById(R.id.custom_peek_view_stub);
				if (stub != null) {
					contentView = stub.inflate();
				}
				imageView = (ImageView) contentView.findViewById(R.id.peek_view_image);
				titleView = (TextView) contentView.findViewById(R.id.peek_view_title);
				descriptionView = (TextView) contentView.findViewById(R.id.peek_view_description);
				singleLinkView = (TextView) contentView.findViewById(R.id.peek_view_single_link);
				
				titleView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				descriptionView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				singleLinkView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				setOnClickListener(this);
			}
			
			if (peek != null) {
				PeekType peekType = peek.getType();

				switch (peekType) {
					// UNKNOWN shows only the raw link, with web URLs turned into clickable links.
					case UNKNOWN:
						titleView.setVisibility(View.GONE);
						descriptionView.setVisibility(View.GONE);
						singleLinkView.setVisibility(View.VISIBLE);
						singleLinkView.setText(peek.getLink().toString());
						Linkify.addLinks(singleLinkView, Linkify.WEB_URLS);
						break;
					case IMAGE:
						titleView.setVisibility(View.VISIBLE);
						descriptionView.setVisibility(View.VISIBLE);
						singleLinkView.setVisibility(View.GONE);
						titleView.setText(peek.getLink().toString());
						descriptionView.setText(peek.getDescription());
						break;
					case DIRECT_LINK:
						titleView.setVisibility(View.VISIBLE);
						descriptionView.setVisibility(View.VISIBLE);
						singleLinkView.setVisibility(View.GONE);
						titleView.setText(peek.getFileName());
						descriptionView.setText(peek.getFileDescription());
						// Shows the transfer state the manager already holds for this item at bind
						// time.
						if(fileItem != null) {
							updateProgress(edisc.getProgress(fileItem));
						}
						break;
					default:
						titleView.setVisibility(View.VISIBLE);
						descriptionView.setVisibility(View.VISIBLE);
						singleLinkView.setVisibility(View.GONE);
						titleView.setText(peek.getTitle());
						descriptionView.setText(peek.getDescription());
						break;
				}
				// Stays hidden until a bitmap arrives in a(Bitmap), and stays hidden on error or
				// when no thumbnail is requested.
				imageView.setVisibility(View.GONE);
				
				// UNKNOWN peeks never request a thumbnail; for the others thumbnailSize is passed
				// for both size arguments.
				if (peekType != PeekType.UNKNOWN) {
					Uri thumbnailUri = peek.getThumbnail();

					if(!Uris.isEmpty(thumbnailUri)) {
						ar requestCreator = RemoteImages.with(getContext()).getLoader()
								.a(thumbnailUri).a(thumbnailSize, thumbnailSize).a();
						requestCreator.b = true;
						// The request is handed this view, whose a(Bitmap) and a(Drawable) below
						// update imageView.
						requestCreator.a(this);
					}
				}
			}
		}
	}
	
	@Override
	public final boolean isBound() {
		return peek != null;
	}

	@Override
	public final void a(Drawable errorDrawable) {
		imageView.setVisibility(View.GONE);
	}

	@Override
	public final void a(Bitmap bitmap) {
		imageView.setVisibility(View.VISIBLE);
		imageView.setImageBitmap(bitmap);
	}
	
	@Override
	public final void b(Drawable placeHolderDrawable) {}

	@Override
	public void setScrolling(boolean scrolling) {}

	/**
	 * Called when layout view wants to show context menu.
	 *
	 * @param menu the menu
	 */
	@Override
	public void onCreateContextMenu(final ContextMenu menu) {
		// Copy URL is offered only for types other than IMAGE and DIRECT_LINK; choosing it calls
		// onMenuItemClick.
		if ((peek != null) && (peek.getType() != PeekType.IMAGE) && (peek.getType() != PeekType.DIRECT_LINK)) {
			MenuItem copyUrlItem = menu.add(R.string.copy_url);

			copyUrlItem.setOnMenuItemClickListener(this);
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Reports the click as handled when no peek is bound; otherwise returns the result of
		// copyText.
		boolean handled = true;
		if (peek != null) {
			String url = peek.getLink().toString();
			handled =  ListViews.copyText(getContext(), url);
		}
		return handled;
	}

	@Override
	public void onClick(View v) {
		if (peek != null) {
			Uri uri = peek.getLink();
			if (!Uris.isEmpty(uri)) {
				if (TextUtils.isEmpty(uri.getScheme()) && uri.getPath().regionMatches(true, 0, "www", 0, 3)) {
					uri = Uri.parse("http://" + uri);
				}
				Context context = getContext();
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					context.startActivity(intent);
				} catch(ActivityNotFoundException e) {
					Toast.makeText(context, R.string.chat_peek_no_activity, Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	
	/**
	 * Update progress.
	 *
	 * @param progress the progress
	 */
	private void updateProgress(final int progress) {
		// Any negative value shows the idle child and turns indeterminate mode off.
		if (progress < 0) {
			// negative progress shows the idle view
			viewSwitcher.setDisplayedChild(0);
			progressBar.setIndeterminate(false);
		} else if (progress == 100) {
			// file is completed
			String fileSize = formatSize(edisc.getSize(fileItem));

			viewSwitcher.setDisplayedChild(1);
			progressBar.setIndeterminate(true);

			percentView.setText(progress + "%");
			bytesView.setText(fileSize);
		} else {
			// progress is between 0 and 99
			String fileSize = formatSize(edisc.getSize(fileItem));

			// Example: 42 shows child 1, "42%" and the bar at 42 of 100; sizes below 0 leave
			// bytesView empty.
			viewSwitcher.setDisplayedChild(1);
			progressBar.setIndeterminate(false);

			percentView.setText(progress + "%");
			bytesView.setText(fileSize);
			progressBar.setProgress(progress);
		}
	}
	
	/**
	 * Format size.
	 *
	 * @param size the size
	 * @return the string
	 */
	private static String formatSize(long size) {
		// Sizes of -1 or below give an empty string, while 0 and up are formatted with
		// FileItem.SIZE_FORMAT.
		if(size > -1) {
			return SizeFormatter.format(size, FileItem.SIZE_FORMAT);
		}
		return "";
	}
	
	/**
	 * Open file.
	 *
	 * @param destinationFile the destination file
	 * @param item the item
	 */
	final void openFile(File destinationFile, FileItem item) {
		try {
			String mimeType = item.getMimeType();

			// A null MIME type gets the same not-supported toast as a missing viewer activity
			// below.
			if (mimeType == null) {
				Toast.makeText(getContext(), getContext().getString(R.string.edisc_opening_not_supported_file_text), Toast.LENGTH_SHORT).show();
			} else {
				Intent openFileIntent = new Intent(android.content.Intent.ACTION_VIEW);
				// Uri.fromFile yields a file-scheme URI for the downloaded file.
				openFileIntent.setDataAndType(Uri.fromFile(destinationFile), mimeType);
				getContext().startActivity(openFileIntent);
			}

		} catch (ActivityNotFoundException e) {
			Toast.makeText(getContext(), getContext().getString(R.string.edisc_opening_not_supported_file_text), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Post message.
	 *
	 * @param message the message
	 */
	private void postMessage(String message) {
		// The text travels as the Message obj, with what 303 and both args 0; sendToTarget queues
		// it on handler.
		Message.obtain(handler, 303, 0, 0, message).sendToTarget();
	}
	
	/**
	 * Show error.
	 *
	 * @param resId the res id
	 */
	private void showError(int resId) {
		// The resource is resolved to text here, so postMessage only ever carries a string.
		postMessage(getContext().getString(resId));
	}
}
