/*
 * Reloads gallery items through the view model's loadGalleryItems.
 */
package app.gallery

suspend fun refreshGallery(viewModel: GalleryViewModel) {
    viewModel.loadGalleryItems()
}
