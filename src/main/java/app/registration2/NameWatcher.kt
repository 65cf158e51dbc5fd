/*
 * Reacts to edits of the city field. After each change it recomputes whether the save button is
 * enabled and launches a suggestion load in the view lifecycle scope, so a pending load is
 * cancelled when the fragment's view is destroyed.
 */
package app.registration2

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class NameWatcher(
    val fragment: ProfileEditFragment,
    val autoCompleteView: AutoCompleteTextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.saveButton.isEnabled = fragment.isFormValid()
        // Unchecked cast; the field's adapter must be the ArrayAdapter set in onViewCreated.
        val adapter = autoCompleteView.adapter as ArrayAdapter<String>
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            loadCities(fragment, s, adapter, autoCompleteView)
        }
    }
}
