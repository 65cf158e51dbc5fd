/*
 * Click handler for the terms screen, chosen by index: 0 opens the profile editor in a
 * lifecycle-bound coroutine, and any other index passes the clicked checkbox's state to the view
 * model as a term acceptance.
 */
package pl.pellefen.preferences

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TermsCheckListener(val activity: TermsActivity, val index: Int) : View.OnClickListener {
	override fun onClick(view: View?) {
		when(index) {
			0 -> {
				// Reads id and number before launching, so the coroutine uses their values at the
				// time of the click; the profile must not be null.
				val user = activity.profile!!
				val number = user.number
				val id = user.id
				activity.lifecycleScope.launch {
					ProfileHolder.launchProfileEditor(activity, id, number)
				}
			}
			1 -> activity.viewModel.value.setTermAccepted(TermsCategory.TERMS_COMMERCIALS, (view as CheckBox).isChecked)
			2 -> activity.viewModel.value.setTermAccepted(TermsCategory.TERMS_MARKETING, (view as CheckBox).isChecked)
			else -> activity.viewModel.value.setTermAccepted(TermsCategory.TERMS_PROFILING, (view as CheckBox).isChecked)
		}
	}
}
