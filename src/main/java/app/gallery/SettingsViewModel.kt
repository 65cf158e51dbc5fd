package app.gallery

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.pellefen.gallery.client.Completed
import pl.pellefen.gallery.client.GalleryApiClient
import pl.pellefen.gallery.client.postTextCall
import profile.AppDatabase
import profile.ProfileContext

/**
 * The model of one photo's screen, from its screen's arguments: the photo's uuid (label, what the
 * screen hands back when it closes with a result), whether it may be edited (enabled), and its
 * caption (settingsState, which the caption editor updates).
 */
class SettingsViewModel(application: Application, handle: SavedStateHandle) : AndroidViewModel(application) {
    @JvmField val label: String = handle.get<String>("label") ?: ""
    @JvmField val enabled: Boolean = handle.get<Boolean>("enabled") ?: false
    @JvmField val settingsState: MutableStateFlow<String> = MutableStateFlow(handle.get<String>("title") ?: "")
    /** True once the caption was changed here: the gallery refreshes when the screen closes (OperationLambda). */
    @JvmField val changed: MutableStateFlow<Any?> = MutableStateFlow(false)

    /** Sends the photo's new caption to the gallery (postTextCall); once stored there, the screen shows it. */
    fun updateTitle(title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val app = getApplication<Application>()
            val profile = (AppDatabase.getInstance(app).profileContext.context as ProfileContext).profile
            if (postTextCall(title, GalleryApiClient(profile.id, app), label) is Completed) {
                settingsState.value = title
                changed.value = true
            }
        }
    }
}
