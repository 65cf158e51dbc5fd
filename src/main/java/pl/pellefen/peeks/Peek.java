/*
 * Holds the data of one link preview (link, type, host, texts, images, file details and two flags)
 * and moves it through Gson JSON and Android Parcels. Every getter replaces a null field with
 * Uri.EMPTY or "", so callers never see null even when the JSON lacked a key. Only type and
 * thumbnail can change after construction: they are volatile and set through package-private
 * setters, and their getters read them once into a local. The list position is runtime-only state,
 * excluded from both JSON and the parcel.
 */
package pl.pellefen.peeks;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import pl.pellefen.commons.UriUtils;

public class Peek implements Parcelable {

	@SerializedName(value = "link")
	final private Uri link;

	@SerializedName(value = "type")
	volatile private PeekType type;

	@SerializedName(value = "host")
	final private String host;

	@SerializedName(value = "title")
	final private String title;

	@SerializedName(value = "description")
	final private String description;

	@SerializedName(value = "image")
	final private Uri image;

	@SerializedName(value = "thumbnail")
	volatile private Uri thumbnail;

	@SerializedName(value = "fileName")
	final private String fileName;

	@SerializedName(value = "fileSize")
	final private String fileSize;

	@SerializedName(value = "directDownloadLink")
	final private Uri directDownloadLink;

	@SerializedName(value = "ggdriveSavable")
	final private boolean ggdriveSavable;

	@SerializedName(value = "ggdriveBinaryImage")
	final private boolean ggdriveBinaryImage;

	/**
	 * Transient, so Gson neither reads nor writes it, and writeToParcel skips it too.
	 */
	private transient volatile int position;


	public Peek(Uri link, PeekType type, String host, String title, String description, Uri image, Uri thumbnail, String fileName, String fileSize, Uri directDownloadLink, boolean ggdriveSavable,
	            boolean ggdriveBinaryImage) {
		this.link = link;
		this.type = type;
		this.host = host;
		this.title = title;
		this.description = description;
		this.image = image;
		this.thumbnail = thumbnail;
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.directDownloadLink = directDownloadLink;
		this.ggdriveSavable = ggdriveSavable;
		this.ggdriveBinaryImage = ggdriveBinaryImage;
	}

	/**
	 * Fills every field with an empty value instead of null; an instance left at these defaults
	 * fails isValid because its host is empty.
	 */
	public Peek() {
		this(Uri.EMPTY, PeekType.UNKNOWN, "", "", "", Uri.EMPTY, Uri.EMPTY, "", "", Uri.EMPTY, false, false);
	}

	public Uri getLink() {
		return link == null ? Uri.EMPTY : link;
	}

	public PeekType getType() {
		// Read once into a local so the null check and the return see the same value even if
		// setType runs on another thread in between.
		final PeekType type = this.type;
		return type == null ? PeekType.UNKNOWN : type;
	}

	/*default*/ void setType(PeekType type) {
		this.type = type;
	}

	public String getHost() {
		return host == null ? "" : host;
	}

	public String getTitle() {
		return title == null ? "" : title;
	}

	public String getDescription() {
		return description == null ? "" : description;
	}

	public Uri getImage() {
		return image == null ? Uri.EMPTY : image;
	}

	public Uri getThumbnail() {
		// Same single read as in getType, because setThumbnail may replace the field concurrently.
		final Uri thumbnail = this.thumbnail;
		return thumbnail == null ? Uri.EMPTY : thumbnail;
	}

	/*default*/ void setThumbnail(Uri thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getFileName() {
		return fileName == null ? "" : fileName;
	}

	public String getFileSize() {
		return fileSize == null ? "" : fileSize;
	}

	public Uri getDirectDownloadLink() {
		return directDownloadLink == null ? Uri.EMPTY : directDownloadLink;
	}

	public boolean isGgdriveSavable() {
		return ggdriveSavable;
	}

	public boolean isGgdriveBinaryImage() {
		return ggdriveBinaryImage;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public boolean isValid() {
		// Checks the raw fields, not the null-safe getters, so a null type fails here even though
		// getType would report UNKNOWN.
		return !UriUtils.isEmpty(link)
			&& type != null
			&& !TextUtils.isEmpty(host);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public static final Creator<Peek> CREATOR = new PeekCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in a fixed order that the reading side behind CREATOR has to follow
		// exactly; adding or moving a field here needs the same change there.
		dest.writeParcelable(link, flags);
		// A null type is written as an empty string, so the slot is still present and the field
		// order stays fixed.
		dest.writeString(type == null ? "" : type.name());
		dest.writeString(host);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeParcelable(image, flags);
		dest.writeParcelable(thumbnail, flags);
		dest.writeString(fileName);
		dest.writeString(fileSize);
		dest.writeParcelable(directDownloadLink, flags);
		// Booleans are written as 1 or 0 ints.
		dest.writeInt(ggdriveSavable ? 1 : 0);
		dest.writeInt(ggdriveBinaryImage ? 1 : 0);
	}
}
