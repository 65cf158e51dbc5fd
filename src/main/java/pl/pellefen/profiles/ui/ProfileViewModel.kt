package pl.pellefen.profiles.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import flow.ReadonlyFlow
import kotlinx.coroutines.flow.MutableStateFlow
import pl.pellefen.gallery.client.GalleryApiClient
import pl.pellefen.gallery.client.SuccessOutcome
import pl.pellefen.gallery.client.fetchItemsCall
import profile.Profile

/** The profile screen's state kept across recreation: the shown profile and its gallery items (null until loaded). */
class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField var loaded = false
    @JvmField var profile: Profile? = null
    private val items = MutableStateFlow<List<*>?>(null)
    @JvmField val readOnlyState = ReadonlyFlow<List<*>?>(items)

    companion object {
        /** Loads the profile's gallery items through the gallery API; a failed load leaves them null. */
        @JvmStatic
        suspend fun loadAvatar(viewModel: ProfileViewModel) {
            val profile = viewModel.profile ?: return
            val client = GalleryApiClient(profile.id, viewModel.getApplication<Application>())
            val outcome = fetchItemsCall(client, profile.number)
            if (outcome is SuccessOutcome) viewModel.items.value = outcome.items
        }
    }
}
