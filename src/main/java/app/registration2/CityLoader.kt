/*
 * Fetches city suggestions for the typed text inside withContext(H_2.a), then refreshes the
 * dropdown of the autocomplete view only when the fetch result is true.
 */
package app.registration2

import android.text.Editable
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import kotlinx.coroutines.withContext
import pl.pellefen.repository.SuggestionsFetcher
import y8.H_2

suspend fun loadCities(
    fragment: ProfileEditFragment,
    text: Editable?,
    adapter: ArrayAdapter<String>,
    view: AutoCompleteTextView
) {
    val userRepository = fragment.profileModel.storage
    // A null Editable becomes the string "null" here, and that string is still used as the query.
    val query = text.toString()
    val modified = withContext(H_2.a) { SuggestionsFetcher(query, userRepository, adapter).fetch() }
    // Throws ClassCastException if fetch returns anything other than a Boolean.
    if (modified as Boolean) {
        view.refreshAutoCompleteResults()
    }
}
