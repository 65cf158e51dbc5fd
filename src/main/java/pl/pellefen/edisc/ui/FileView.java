/*
 * Shows one file transfer in a chat row with an icon, name, description, a progress area and an
 * action label. Taps accept, open, download or show the details of the transfer. bindTransfer is
 * the entry point: it removes the old listener, fills the views from the transfer's FileItem,
 * shows the last known progress and action label, then registers transferListener, which forwards
 * every TransferManager event to FileViewObserver. The manager and icon provider are fetched at
 * construction, and the child views are found in onFinishInflate, so bindTransfer can only run
 * after inflation.
 */
package pl.pellefen.edisc.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import java.io.File;

import pl.pellefen.R;
import pl.pellefen.commons.widget.Bindable;
import pl.pellefen.core.CoreComponent;
import pl.pellefen.edisc.FileItem;
import pl.pellefen.edisc.FileTransfer;
import pl.pellefen.edisc.TransferListener;
import pl.pellefen.edisc.TransferManager;
import pl.pellefen.edisc.FileIconProvider;
import pl.pellefen.edisc.TransferState;
import pl.pellefen.edisc.TransferOrigin;
import pl.pellefen.edisc.util.SizeFormatter;
import pl.pellefen.profiles.ProfileContext;

public class FileView extends RelativeLayout implements Bindable {

	final private String logTag = getClass().getSimpleName();

	/**
	 * Assigned in attachServices, so it stays null in edit mode.
	 */
	TransferManager transferManager;

	/**
	 * bindTransfer(null) clears boundTransfer but leaves this item and the child views showing the
	 * previous transfer.
	 */
	FileItem currentItem;
	private FileIconProvider iconProvider;
	FileTransfer boundTransfer;
	/**
	 * Captured at bind time, and it decides whether the sending label of an outgoing transfer is
	 * clickable.
	 */
	private boolean hasLocalFile;

	private ImageView thumbnail;
	private TextView actionView;
	private TextView titleView;
	private TextView descriptionView;
	private ProgressBar progressBar;
	private ViewSwitcher switcher;

	private TextView percentView;
	private TextView bytesView;

	private ImageView cancelButton;

	// receives the transfer events forwarded by transferListener
	FileViewObserver observer = new FileViewObserver(this);

	/* click listener for the action, icon, title and description views */
	private final View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The action label goes to onActionClicked, and the icon, title and description go to
			// onFileClicked; the cancel button has its own listener.
			if (v == actionView) {
				onActionClicked();
			} else {
				onFileClicked();
			}
		}

	};

	/* listener for TransferManager events */
	TransferListener transferListener = new TransferListener() {

		// Each callback passes the transfer unchanged to the observer.
		@Override
		public void onTransferAccepted(FileTransfer transfer) {
			observer.onTransferAccepted(transfer);
		}

		@Override
		public void onProgressUpdated(FileTransfer transfer) {
			observer.onProgressUpdated(transfer);
		}

		@Override
		public void onTransferStateUpdated(FileTransfer transfer) {
			observer.onTransferStateUpdated(transfer);
		}

		@Override
		public void onTransferStarted(FileTransfer transfer) {
			observer.onTransferStarted(transfer);
		}

		@Override
		public void onTransferCompleted(FileTransfer transfer) {
			observer.onTransferCompleted(transfer);
		}
	};

	public FileView(Context context) {
		super(context);
		attachServices(context);
	}

	public FileView(Context context, AttributeSet attrs) {
		super(context, attrs);
		attachServices(context);
	}

	public FileView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		attachServices(context);
	}

	private void attachServices(Context context) {
		// In edit mode no profile services exist. Outside it, the context must be a ProfileContext
		// whose component is a CoreComponent, or the casts throw ClassCastException.
		if (!isInEditMode()) {
			CoreComponent component = (CoreComponent) ((ProfileContext) context).getComponent();

			this.transferManager = component.getTransferManager();
			iconProvider = this.transferManager.getIconProvider();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		if (!isInEditMode()) {
			// These ids must be present in the inflated layout; a missing action, icon, title,
			// description or cancel view makes the setOnClickListener calls below throw.
			this.thumbnail = (ImageView) findViewById(R.id.file_view_image);
			this.actionView = (TextView) this.findViewById(R.id.file_view_action);
			this.titleView = (TextView) this.findViewById(R.id.file_view_title);
			this.descriptionView = (TextView) this
					.findViewById(R.id.file_view_description);
			this.progressBar = (ProgressBar) this
					.findViewById(R.id.file_view_progressbar);
			this.switcher = (ViewSwitcher) this
					.findViewById(R.id.file_view_switcher);
			this.percentView = (TextView) this
					.findViewById(R.id.file_progressbar_percentages);
			this.bytesView = (TextView) this
					.findViewById(R.id.file_progressbar_downloaded_bytes);
			this.cancelButton = (ImageView) this
					.findViewById(R.id.cancel_upload);
			this.cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					// Tapping cancel does nothing when no transfer is bound.
					if (boundTransfer != null) {
						transferManager.cancelTransfer(boundTransfer);
					}
				}
			});

			this.actionView.setOnClickListener(this.clickListener);
			this.thumbnail.setOnClickListener(this.clickListener);
			this.titleView.setOnClickListener(this.clickListener);
			this.descriptionView.setOnClickListener(this.clickListener);
		}
	}

	// accepts an incoming transfer or shows the details of a running one
	private void onActionClicked() {
		// An incoming transfer in SENDING_UNKNOWN or COMPLETED_UNKNOWN is accepted. For an
		// outgoing transfer, or an incoming COMPLETED_ALLOWED one, known progress (not -1) opens
		// the details dialog, and a completed transfer without progress is opened as a file. For
		// example, an incoming COMPLETED_ALLOWED transfer with item progress -1 goes to
		// onFileClicked, while an incoming SENDING_ALLOWED transfer does nothing.
		if (this.boundTransfer != null && this.boundTransfer.state.isValid()) {
			if (this.boundTransfer.isIncoming()
					&& (this.boundTransfer.state == TransferState.SENDING_UNKNOWN
							|| this.boundTransfer.state == TransferState.COMPLETED_UNKNOWN)) {
				this.boundTransfer.accept();
			} else if (!this.boundTransfer.isIncoming()
					|| this.boundTransfer.state == TransferState.COMPLETED_ALLOWED) {
				File localFile = this.boundTransfer.getLocalFile();
				if (this.boundTransfer.isOutgoing() && localFile != null
						&& (this.boundTransfer.state == TransferState.SENDING_ALLOWED
								|| this.boundTransfer.state == TransferState.SENDING_UNKNOWN)
						&& this.transferManager.getProgress(this.boundTransfer.transferId) != -1) {
					showDetailsDialog(this.boundTransfer);
				} else if ((!this.boundTransfer.isOutgoing()
						|| this.boundTransfer.state == TransferState.COMPLETED_ALLOWED)
						&& this.transferManager.getItemProgress(this.currentItem) != -1) {
					showDetailsDialog(this.boundTransfer);
				} else if (this.boundTransfer.state == TransferState.COMPLETED_ALLOWED) {
					onFileClicked();
				}
			}
		}
	}

	// opens the local or downloaded file, or starts the download
	private void onFileClicked() {
		// Uses the same gate as the second branch of onActionClicked: a valid state, and either
		// not incoming or COMPLETED_ALLOWED.
		if (this.boundTransfer != null && this.boundTransfer.state.isValid()
				&& (!this.boundTransfer.isIncoming()
						|| this.boundTransfer.state == TransferState.COMPLETED_ALLOWED)) {
			File localFile = this.boundTransfer.getLocalFile();
			// The transfer's own local file is tried first, then an earlier download that still
			// exists on disk. Otherwise a download starts, but only if none is in progress for the
			// item (progress -1). A downloaded file that has since been deleted therefore falls
			// through to the download check.
			if (localFile != null) {
				openFile(localFile, this.currentItem);
			} else {
				if (this.transferManager.isDownloaded(this.currentItem)) {
					File downloadedFile = this.transferManager
							.getDownloadedFile(this.currentItem);
					if (downloadedFile != null && downloadedFile.exists()) {
						openFile(downloadedFile, this.currentItem);
						return;
					}
				}
				if ((!this.boundTransfer.isOutgoing()
						|| this.boundTransfer.state == TransferState.COMPLETED_ALLOWED)
						&& this.transferManager.getItemProgress(this.currentItem) == -1) {
					this.transferManager.download(this.currentItem, TransferOrigin.Chat);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void unregisterListener() {
		this.transferManager.removeListener(this.transferListener);
	}

	public final void bindTransfer(FileTransfer transfer) {

		// Removing the same listener object before adding it again stops a reused row from getting
		// events twice or for its old transfer.
		unregisterListener();

		this.boundTransfer = transfer;

		if (transfer != null) {
			this.currentItem = transfer.getFileItem();

			this.hasLocalFile = (this.boundTransfer.getLocalFile() != null);

			this.titleView.setText(this.currentItem.getName());
			this.descriptionView.setText(this.currentItem.getDescription());

			// Progress values are percentages from 0 to 100.
			this.progressBar.setMax(100);

			this.thumbnail.setImageResource(this.iconProvider
					.getIconResource(this.currentItem));

			// An outgoing transfer with a local file is tracked by transferId; any other transfer
			// is tracked by its FileItem. A negative result shows the idle state.
			final int lastProgress = this.boundTransfer.isOutgoing()
					&& this.boundTransfer.getLocalFile() != null ? this.transferManager
					.getProgress(this.boundTransfer.transferId) : this.transferManager
					.getItemProgress(this.currentItem);

			this.updateProgress(lastProgress);

			this.updateActionState();

			// start listening
			this.transferManager.addListener(this.transferListener);
		}
	}

	@Override
	public final boolean hasTransfer() {
		return this.boundTransfer != null;
	}

	public FileTransfer getBoundObject() {
		return boundTransfer;
	}

	/**
	 * Picks the action label and whether it can be clicked from the state and the direction. For
	 * example, an outgoing SENDING_UNKNOWN transfer without a local file shows the sending label
	 * but cannot be clicked. COMPLETED_ALLOWED is always clickable and reads open or download, and
	 * the REJECTED, CANCELLED and unknown states also reset the progress area.
	 */
	final void updateActionState() {
		if (this.boundTransfer != null) {
			final int actionStringId;

			switch (this.boundTransfer.state) {
			case SENDING_UNKNOWN:
				if (this.boundTransfer.isOutgoing()) {
					this.setActionClickable(this.hasLocalFile);
					actionStringId = R.string.edisc_chat_action_sending;
				} else {
					this.setActionClickable(true);
					actionStringId = R.string.edisc_chat_action_accept;
				}
				break;
			case SENDING_ALLOWED:
				if (this.boundTransfer.isOutgoing()) {
					this.setActionClickable(this.hasLocalFile);
					actionStringId = R.string.edisc_chat_action_sending;
				} else {
					this.setActionClickable(false);
					actionStringId = R.string.edisc_chat_action_sending;
				}
				break;
			case COMPLETED_UNKNOWN:
				if (this.boundTransfer.isOutgoing()) {
					this.setActionClickable(false);
					actionStringId = R.string.edisc_chat_action_complete_unknown;
				} else {
					this.setActionClickable(true);
					actionStringId = R.string.edisc_chat_action_accept;
				}
				break;
			case COMPLETED_ALLOWED:
				if (this.boundTransfer.getLocalFile() != null
						|| this.transferManager.isDownloaded(this.currentItem)) {
					this.setActionClickable(true);
					actionStringId = R.string.edisc_chat_action_open;
				} else {
					this.setActionClickable(true);
					actionStringId = R.string.edisc_chat_action_download;
				}
				break;
			case REJECTED:
				this.setActionClickable(false);
				this.updateProgress(-1);
				actionStringId = R.string.edisc_chat_action_rejected;
				break;
			case CANCELLED:
				this.setActionClickable(false);
				this.updateProgress(-1);
				actionStringId = R.string.edisc_chat_action_cancelled;
				break;
			default:
				this.setActionClickable(false);
				this.updateProgress(-1);
				actionStringId = R.string.edisc_chat_action_error;
			}

			this.actionView.setText(actionStringId);
		}
	}

	private void updateProgress(int progress) {
		// A negative value shows child 0 and no progress. Exactly 100 shows an indeterminate bar
		// with the percentage and byte count. Values from 0 to 99 fill the bar, so 42 shows child
		// 1, "42%" and a bar at 42. Every non-negative value reads boundTransfer, so one must be
		// bound.
		if (progress < 0) {
			this.switcher.setDisplayedChild(0);
			this.progressBar.setIndeterminate(false);
		} else if (progress == 100) {
			final String bytes = formatSize(transferManager
					.getTransferredBytes(this.boundTransfer.transferId));
			this.switcher.setDisplayedChild(1);
			this.progressBar.setIndeterminate(true);
			this.percentView.setText(progress + "%");
			this.bytesView.setText(bytes);
		} else {
			final String bytes = formatSize(transferManager
					.getTransferredBytes(this.boundTransfer.transferId));
			this.switcher.setDisplayedChild(1);
			this.progressBar.setIndeterminate(false);
			this.percentView.setText(progress + "%");
			this.bytesView.setText(bytes);
			this.progressBar.setProgress(progress);
		}
	}

	private static String formatSize(long size) {
		// Any negative size, such as -1, becomes an empty string instead of a formatted size.
		return size > -1 ? SizeFormatter.format(size, FileItem.SIZE_FORMAT) : "";
	}

	private void setActionClickable(boolean clickable) {
		this.actionView.setClickable(clickable);
	}

	final void showDetailsDialog(FileTransfer transfer) {

		// The hosting context must be a FragmentActivity, or this cast throws ClassCastException.
		final FragmentActivity context = (FragmentActivity) this.getContext();

		if (context != null) {

			FileTransferDialog dialog;

			// A transfer from history is reopened by its historyId, while a live transfer is
			// handed to the dialog directly.
			if (transfer.fromHistory) {
				dialog = FileTransferDialog.newInstance(transfer.historyId);
			} else {
				dialog = new FileTransferDialog(transfer);
			}

			try {
				dialog.show(context.getSupportFragmentManager(),
						dialog.getDialogTag());
			} catch (IllegalStateException e) {
				// the activity state is already saved, so the dialog is not shown
			}
		}
	}

	final void openFile(File location, FileItem item) {
		try {
			String mimeType = item.getMimeType();

			// Without a MIME type no viewer can be chosen, so a toast is shown instead of an
			// intent.
			if (mimeType == null) {
				Toast.makeText(
						getContext(),
						getContext().getString(
								R.string.edisc_opening_not_supported_file_text),
						Toast.LENGTH_SHORT).show();
			} else {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setDataAndType(Uri.fromFile(location), mimeType);
				this.getContext().startActivity(i);
			}

		} catch (ActivityNotFoundException e) {
			Toast.makeText(
					getContext(),
					getContext().getString(
							R.string.edisc_opening_not_supported_file_text),
					Toast.LENGTH_SHORT).show();
		}
	}
}
