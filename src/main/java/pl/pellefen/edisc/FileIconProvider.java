package pl.pellefen.edisc;

import pl.pellefen.R;

/** The icon of a file disk row: folders and shared folders, music, other files. */
public class FileIconProvider {
	public int getIconResource(FileItem item) {
		if (!item.isFile()) {
			return R.drawable.edisc_folder;
		}
		return isMusic(item) ? R.drawable.music_notification_icon : R.drawable.ic_attach_file_black_24dp;
	}

	private static boolean isMusic(FileItem item) {
		return item.getMusicMetadata() != null || "mp3".equals(item.getExtension());
	}
}
