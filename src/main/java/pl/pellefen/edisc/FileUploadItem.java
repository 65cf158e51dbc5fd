package pl.pellefen.edisc;

import android.net.Uri;

/** A file shared into the file disk while it uploads into its folder; each upload is its own item. */
public class FileUploadItem extends FileItem {
	private final Uri uri;

	public FileUploadItem(FileItem folder, Uri uri, String fileName, long fileSize) {
		super(FileItem.newBuilder().nodeType(NodeType.FILE).parent(folder).fileName(fileName)
				.path(folder.getPath() + fileName).fileSize(fileSize).lastModified(System.currentTimeMillis()));
		this.uri = uri;
	}

	public Uri getUri() {
		return uri;
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(this);
	}
}
