package gallery.selection

import app.gallery2.GalleryItem

/** Reads one thing of a gallery item: kind 8 whether it is selected, kind 9 its uuid. */
class SelectionFunctions<R>(private val kind: Int) : (GalleryItem) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: GalleryItem): R = when (kind) {
        8 -> item.selectedState.value as Boolean
        else -> item.uuid
    } as R
}
