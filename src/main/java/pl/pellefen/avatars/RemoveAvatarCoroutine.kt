package pl.pellefen.avatars

import kotlinx.coroutines.CoroutineScope

/** Removes the signed-in account's avatar on the server; the screen tells the user when that fails. */
class RemoveAvatarCoroutine(private val activity: c.i_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AvatarCheckAction(activity).apply(object : y8.u_2 { override val coroutineContext = scope.coroutineContext })
    }
}
