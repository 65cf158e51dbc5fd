/*
 * Immutable value key that pairs a photo uuid with a thumbnail flag and is compared by both
 * fields.
 */
package gallery.model;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryPhotoKey {

	public final String uuid;
	public final boolean thumbnail;

	public GalleryPhotoKey(String uuid, boolean thumbnail) {
		Intrinsics.checkNotNullParameter(uuid, "uuid");
		this.uuid = uuid;
		this.thumbnail = thumbnail;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		return other instanceof GalleryPhotoKey
				&& Intrinsics.areEqual(uuid, ((GalleryPhotoKey) other).uuid)
				&& thumbnail == ((GalleryPhotoKey) other).thumbnail;
	}

	@Override
	public int hashCode() {
		// Thumbnail and full keys for one uuid differ only by Boolean.hashCode: 1231 for true
		// versus 1237 for false.
		return Boolean.hashCode(thumbnail) + uuid.hashCode() * 31;
	}

	@Override
	public String toString() {
		return "GalleryPhotoKey(uuid=" + uuid + ", isThumbnail=" + thumbnail + ")";
	}
}
