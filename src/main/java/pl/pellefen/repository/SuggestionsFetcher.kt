/*
 * Feeds autocomplete suggestions for one query into an ArrayAdapter. repository.sessions records
 * queries already requested, and repository.listeners records completions already added. The
 * network work runs on Dispatchers.Default through CompletionsFetcher and the adapter is updated
 * on Main. fetch returns true only when new entries were added.
 */
package pl.pellefen.repository

import android.widget.ArrayAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuggestionsFetcher(private val query: String, private val repository: ApiRepository, private val adapter: ArrayAdapter<String>) {
    suspend fun fetch(): Boolean {
        val pendingCompletionQueries = repository.sessions
        val stripped = query.trim()

        // After trimming, a query such as " a " has length 1 and is skipped.
        if (stripped.length < 2) {
            return false
        }

        if (!pendingCompletionQueries.add(stripped)) {
            return false
        }

        val rawCompletions = withContext(Dispatchers.Default) {
            CompletionsFetcher(repository, stripped).run()
        }

        if (rawCompletions == null) {
            // A failed query is taken out of the pending set so that it can be tried again.
            pendingCompletionQueries.remove(stripped)

            return false
        }

        val completions = mutableSetOf<String>()

        rawCompletions.forEach { completion ->
            if (repository.listeners.add(completion)) {
                completions.add(completion)
            }
        }

        if (completions.isEmpty()) {
            return false
        }

        withContext(Dispatchers.Main) {
            adapter.addAll(completions)
        }

        return true
    }
}
