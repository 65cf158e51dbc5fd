package pl.pellefen.gallery.client

/** One row of the gallery list as the server sends it; resolution is (width, height). */
class GalleryItem(
    val uuid: String,
    val description: String,
    val isMain: Boolean,
    val isPrivate: Boolean,
    resolution: Pair<Int, Int>,
) {
    val size = T7.j(resolution.first, resolution.second)

    override fun toString() = "GalleryItem(uuid=$uuid, description=$description, isMain=$isMain, isPrivate=$isPrivate, size=$size)"
}

/** The list could not be fetched: no connection. */
object NetworkOutcomeError : GalleryOutcome {
    override fun toString() = "NetworkError"
}

/** The slot limits could not be fetched: no connection. */
object SlotsError : GalleryResult {
    override fun toString() = "NetworkError"
}

/** A delete, caption change or reorder went through. */
object Completed : GalleryFailure {
    override fun toString() = "Success"
}

/** A delete, caption change or reorder could not be sent: no connection. */
object NetworkError : GalleryFailure {
    override fun toString() = "NetworkError"
}

/** The upload went through. */
object UploadSuccess : GalleryError {
    override fun toString() = "Success"
}

/** The upload could not be sent: no connection. */
object GalleryNetworkError : GalleryError {
    override fun toString() = "NetworkError"
}

/** The picked file could not be read. */
object FileReadError : GalleryError {
    override fun toString() = "FileReadError"
}

/** The picked file has no known MIME type, so nothing was sent. */
object MimeTypeError : GalleryError {
    override fun toString() = "MimeTypeError"
}

/** The picked image did not fit in memory while it was prepared. */
object MemoryError : GalleryError {
    override fun toString() = "MemoryError"
}
