/*
 * FileNormalItemView shows a FileItem as a list row with download progress and a highlight for the
 * track now playing. bind sets the icon and title and, for files only, reads the current download
 * progress and registers a progress listener. refresh picks one of three layouts from that
 * progress value. unbind removes the listeners and restores the default colors and background
 * saved in onFinishInflate. A track change or a playback stop posts message 1 to the inherited
 * handler.
 */
package pl.pellefen.edisc;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import pl.pellefen.commons.ViewUtils;
import pl.pellefen.music.MusicService;
import pl.pellefen.music.PlaybackListener;

public class FileNormalItemView extends FileItemView implements
		PlaybackListener {
	protected final String tag = getClass().getSimpleName();
	/**
	 * Kept as one instance so that unbind can remove exactly the listener that bind added.
	 */
	protected final ProgressListener progressListener = new NormalItemProgressListener(this);

	protected MusicService musicService;
	protected Drawable defaultBackground;
	protected ColorStateList defaultTitleColors;
	protected ColorStateList defaultSubtitleColors;

	public FileNormalItemView(final Context context) {
		super(context);

		initMusicService();
	}

	public FileNormalItemView(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		initMusicService();
	}

	/**
	 * If no MusicService instance exists yet, a MusicServiceListener is registered for this view
	 * instead. While musicService is null, bind adds no playback listener and refresh shows no
	 * highlight.
	 */
	protected void initMusicService() {
		musicService = MusicService.getInstance();
		if (null == musicService)
			MusicService.registerCallback(new MusicServiceListener(this));
	}

	public final FileItem getFileItem() {
		return (FileItem) boundItem;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The default look is saved once so that resetStyle can undo the playing highlight when
		// rows are reused.
		if (!isInEditMode()) {
			defaultBackground = getBackground();
			defaultTitleColors = titleView.getTextColors();
			defaultSubtitleColors = subtitleView.getTextColors();
		}
	}

	@Override
	protected void bind(final Object data) {
		iconView.setImageResource(iconResolver.getIconResource(getFileItem()));
		titleView.setText(getFileItem().getDisplayName());

		// Folders and symlinks show only the title: no subtitle, no progress bar, and no progress
		// listener.
		if (!getFileItem().isFile()) {
			titleView.setEnabled(true);
			subtitleView.setVisibility(GONE);
			progressBar.setVisibility(GONE);

		} else {
			progressBar.setMax(100);
			// By the checks in refresh, 100 means an indeterminate bar, a negative value means no
			// transfer, and other values give a determinate bar.
			progress = transferManager.getProgress(getFileItem());
			transferManager.addListener(progressListener);
		}

		refresh();
		if (musicService != null) {
			musicService.addListener(this);
		}
	}

	@Override
	protected void unbind() {
		transferManager.removeListener(progressListener);
		if (musicService != null) {
			musicService.removeListener(this);
		}

		resetStyle();
	}

	@Override
	protected void refresh() {
		final FileItem item = getFileItem();

		if (null != item) {
			badgeView.setVisibility(item.hasContentType() ? VISIBLE : GONE);
			if (item.isFile()) {

				// Progress 100 shows an indeterminate bar and the action view. A negative value
				// shows the date and size label and enables the title only when the file is
				// downloaded and no selection is active. Any other value shows a determinate bar.
				if (progress == 100) {
					progressBar.setVisibility(VISIBLE);
					progressBar.setIndeterminate(true);
					badgeView.setVisibility(GONE);
					subtitleView.setVisibility(GONE);
					titleView.setEnabled(false);
					actionView.setVisibility(View.VISIBLE);

				} else if (progress < 0) {
					progressBar.setVisibility(GONE);
					progressBar.setIndeterminate(false);
					subtitleView.setVisibility(VISIBLE);
					subtitleView.setText(item.getLabel());
					if (!isSelectionMode() && transferManager.isDownloaded(item)) {
						titleView.setEnabled(true);
					} else {
						titleView.setEnabled(false);
					}
					actionView.setVisibility(View.GONE);

				} else {
					progressBar.setVisibility(VISIBLE);
					progressBar.setIndeterminate(false);
					progressBar.setProgress(progress);
					badgeView.setVisibility(GONE);
					subtitleView.setVisibility(GONE);
					titleView.setEnabled(false);
					actionView.setVisibility(View.VISIBLE);
				}

				// mp3 files never show the action view
				if (MusicService.isMp3(item)) {
					actionView.setVisibility(View.GONE);
				}

				// The playing file gets a fixed background color and opaque white text (-1 is
				// 0xFFFFFFFF); any other file gets the saved defaults back.
				if (musicService != null && item.equals(musicService.getCurrentFile())) {
					setBackgroundColor(0xff4a7ddb);
					playingIndicator.setVisibility(View.VISIBLE);
					titleView.setTextColor(-1);
					subtitleView.setTextColor(-1);
				} else {
					resetStyle();
				}
			}
		}
	}

	protected void resetStyle() {
		ViewUtils.setBackground(this, defaultBackground);
		playingIndicator.setVisibility(View.GONE);
		titleView.setTextColor(defaultTitleColors);
		subtitleView.setTextColor(defaultSubtitleColors);
	}

	@Override
	public void onPlaybackPaused() {
	}

	@Override
	public void onPlaybackStarted() {
	}

	@Override
	public void onPlaybackResumed() {
	}

	/**
	 * Only track changes and stops post message 1; pause, start and resume leave the row as it is.
	 */
	@Override
	public void onTrackChanged() {
		handler.sendEmptyMessage(1);
	}

	@Override
	public void onActionClick() {
		// A download is cancelled only when no selection is active, the file is not yet
		// downloaded, and its progress is not -1.
		if (!isSelectionMode() && !transferManager.isDownloaded(getFileItem())
				&& transferManager.getProgress(getFileItem()) != -1) {
			transferManager.cancelDownload(getFileItem());
		}
	}

	@Override
	public void onPlaybackStopped() {
		handler.sendEmptyMessage(1);
	}
}
