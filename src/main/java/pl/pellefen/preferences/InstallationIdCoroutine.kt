/*
 * Suspends on the Firebase Installations id task and returns a label of "Installation ID:", a
 * newline, and the id in double quotes; await throws if the task fails.
 */
package pl.pellefen.preferences

import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.tasks.await

suspend fun installationIdCoroutine(): String {
    val firebaseInstallations = FirebaseInstallations.getInstance()
    val idTask = firebaseInstallations.id
    val id = idTask.await()
    return "Installation ID:\n" + '\"' + id + '\"'
}

/** The installation id lookup as the block the settings screen runs. */
class InstallationIdCoroutine(kind: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> String {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): String = installationIdCoroutine()
}
