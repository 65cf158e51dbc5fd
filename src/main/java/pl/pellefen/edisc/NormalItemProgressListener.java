package pl.pellefen.edisc;

/** Passes the download progress of a row's file to the row. */
public class NormalItemProgressListener implements ProgressListener {
	private final FileNormalItemView view;

	public NormalItemProgressListener(FileNormalItemView view) {
		this.view = view;
	}

	@Override
	public void onProgressChanged(FileItem item, int progress) {
		if (item.equals(view.getFileItem())) {
			view.progress = progress;
			view.handler.sendEmptyMessage(1);
		}
	}
}
