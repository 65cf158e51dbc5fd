package app.braledex.ui

import android.text.Editable
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

/**
 * Lets the repository fill [adapter] with suggestions for the current
 * search text and refreshes the drop-down of [view] when the repository
 * reports a change.
 *
 * @param viewModel the public directory view model
 * @param editable current contents of the query entry
 * @param adapter the adapter holding the suggestion list
 * @param view the auto-complete text view driving the suggestions
 */
internal suspend fun searchSuggestionsCoroutine(viewModel: PublicDirectoryViewModel, editable: Editable?, adapter: ArrayAdapter<*>, view: AutoCompleteTextView) {
    val repository = viewModel.repository
    // Calling toString on a null Editable yields the text "null", which is then sent as the query.
    val s = editable.toString()
    val refresh = repository.fillSuggestions(s, adapter)
    // The drop-down is redrawn only when the repository reports that the suggestions changed.
    if (refresh) {
        view.refreshAutoCompleteResults()
    }
}
