package app.braledex.ui

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Click listener for the controls of the public directory search form.
 * The behaviour is selected by [action]:
 * - 0: unchecks the female, male and company checkboxes
 * - 1: clears the search phrase
 * - 2: unchecks the female, male and chat checkboxes
 * - 3: hides the keyboard and, when the clicked view is the search button, starts the search
 * - 4: unchecks the male, chat and company checkboxes
 * - any other value: unchecks the female, chat and company checkboxes
 *
 * @param fragment the search fragment owning the controls
 * @param action one of the action codes described above
 */
class FilterClickListener(
    private val fragment: BraledexSearchFragment,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Each checkbox action unchecks three of the four checkboxes, so only the one tied to the
     * clicked control keeps its current state.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.femaleCheckBox.isChecked = false
                fragment.maleCheckBox.isChecked = false
                fragment.companyCheckBox.isChecked = false
            }
            1 -> fragment.searchPhraseEditText.text = null
            2 -> {
                fragment.femaleCheckBox.isChecked = false
                fragment.maleCheckBox.isChecked = false
                fragment.chatCheckBox.isChecked = false
            }
            3 -> {
                // The keyboard is hidden for every view sharing this listener; only the search
                // button goes on to run the search.
                val ctx7457 = fragment.requireContext().getSystemService("input_method") as InputMethodManager
                ctx7457.hideSoftInputFromWindow(view.windowToken, 0)
                val ctx7461 = fragment.searchButton
                // View does not override equals, so this compares by identity with the fragment's
                // search button.
                if (view == ctx7461) {
                    fragment.performSearch()
                }
            }
            4 -> {
                fragment.maleCheckBox.isChecked = false
                fragment.chatCheckBox.isChecked = false
                fragment.companyCheckBox.isChecked = false
            }
            else -> {
                fragment.femaleCheckBox.isChecked = false
                fragment.chatCheckBox.isChecked = false
                fragment.companyCheckBox.isChecked = false
            }
        }
    }
}
