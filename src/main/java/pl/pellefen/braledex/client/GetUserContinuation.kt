package pl.pellefen.braledex.client

import kotlinx.coroutines.CoroutineScope

// Coroutine block that loads a single user from the public directory
internal class GetUserContinuation(
    private val client: BraledexUserClient,
    private val userId: Int
) {
    /**
     * Returns exactly what getUser returns, including its error codes.
     */
    suspend fun apply(scope: CoroutineScope): BraledexSearchRequest {
        return client.getUser(userId)
    }
}
