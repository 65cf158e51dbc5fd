package pl.pellefen.edisc;

/** Passes the upload progress of a row's shared file to the row. */
public class UploadItemProgressListener implements ProgressListener {
	private final FileUploadItemView view;

	public UploadItemProgressListener(FileUploadItemView view) {
		this.view = view;
	}

	@Override
	public void onProgressChanged(FileItem item, int progress) {
		if (item.equals(view.getFileUploadItem())) {
			view.progress = progress;
			view.handler.sendEmptyMessage(1);
		}
	}
}
