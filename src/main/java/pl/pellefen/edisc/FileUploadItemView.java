/*
 * FileUploadItemView shows a FileUploadItem as a list row: the title is the file name with an
 * upload prefix and is disabled, and a progress bar and cancel action are always visible. bind
 * reads the upload progress before the first refresh and then registers the progress listener, and
 * unbind removes it.
 */
package pl.pellefen.edisc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import pl.pellefen.R;

public class FileUploadItemView extends FileItemView {
	protected final String tag = getClass().getSimpleName();
	protected final ProgressListener progressListener = new UploadItemProgressListener(this);

	public FileUploadItemView(Context context) {
		super(context);
	}

	public FileUploadItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final FileUploadItem getFileUploadItem() {
		return (FileUploadItem) boundItem;
	}

	@Override
	protected void bind(Object data) {
		titleView.setText(getResources().getString(R.string.edisc_fileview_upload_prefix,
				getFileUploadItem().getFileName()));

		iconView.setImageResource(iconResolver.getIconResource(getFileUploadItem()));
		titleView.setEnabled(false);
		subtitleView.setVisibility(GONE);
		badgeView.setVisibility(GONE);
		actionView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(VISIBLE);
		progressBar.setMax(100);
		// Progress is read before refresh so the first draw is already right; the listener is
		// added afterwards.
		progress = transferManager.getUploadProgress(getFileUploadItem());
		refresh();
		transferManager.addListener(progressListener);
	}

	@Override
	protected void unbind() {
		transferManager.removeListener(progressListener);
	}

	@Override
	protected void refresh() {
		final FileUploadItem item = getFileUploadItem();

		if (null != item) {

			// Progress of 100 or a negative value shows an indeterminate bar. Any other value is
			// shown as a determinate position out of 100.
			if ((progress == 100) || (progress < 0)) {
				progressBar.setIndeterminate(true);

			} else {
				progressBar.setIndeterminate(false);
				progressBar.setProgress(progress);
			}
		}
	}

	@Override
	public void onActionClick() {
		// Unlike a normal row, the action cancels the upload with no check on selection mode or
		// progress.
		transferManager.cancelUpload(getFileUploadItem());

	}
}
