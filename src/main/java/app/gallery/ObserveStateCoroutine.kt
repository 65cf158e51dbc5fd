/*
 * Collects every messageChannel value with a CoroutineAction built from 4 and the view model.
 */
package app.gallery

import app.roulette.CoroutineAction

internal suspend fun observeStateCoroutine(viewModel: GalleryViewModel) {
    viewModel.messageChannel.collect(CoroutineAction(4, viewModel))
}
