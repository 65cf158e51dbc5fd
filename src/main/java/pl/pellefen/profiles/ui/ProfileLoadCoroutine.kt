package pl.pellefen.profiles.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs the view model's first load in its scope. */
class ProfileLoadCoroutine(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ProfileViewModel.loadAvatar(viewModel)
}
