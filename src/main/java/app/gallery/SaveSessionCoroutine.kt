/*
 * Gets or creates the application's SessionClient and collects its updates with a collector built
 * from 5, the view model and scope.
 */
package app.gallery

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import session.SessionClient

internal suspend fun saveSessionCoroutine(viewModel: GalleryViewModel, scope: CoroutineScope) {
    val client = SessionClient.getOrCreate(viewModel.getApplication<Application>())
    client.updates.collect(app.coroutines.FlowCollectorLambda(5, viewModel, scope))
}
