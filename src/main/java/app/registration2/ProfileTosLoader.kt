/*
 * Loads text through the activity companion's loadFileText, sets it as linked HTML on the view,
 * and only then shows the container; if loading throws, the container's visibility is left
 * unchanged.
 */
package app.registration2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.login3.LinkHelper
import pl.pellefen.registration.ui.RegistrationTosDetailsActivity

suspend fun loadProfileTos(
    activity: RegistrationTosDetailsActivity,
    view: TextView,
    container: ViewGroup
) {
    val text = with(RegistrationTosDetailsActivity) { activity.loadFileText() }
    LinkHelper.setLinkedHtml(activity, view, text)
    container.visibility = View.VISIBLE
}
