/*
 * Loads the given page request from the repository's storage and returns the result as Any.
 */
package coroutines.gallery

import storage.PageRequest

class LoadPageCoroutine(
    private val repository: ParticipantAdapter,
    private val request: PageRequest
) {
    suspend fun invokeSuspend(): Any {
        return repository.storage.load(request)
    }
}
