package app.braledex.ui

import android.app.Application
import android.widget.ArrayAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ads3.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import coroutines.CoroutineLauncher
import pl.pellefen.braledex.client.BraledexContact
import pl.pellefen.preferences.AppPreferences
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The public directory search's state across its screen's lifetimes: the filters (in the
 * preferences), the people already listed, the towns searched before and the ads waiting for the
 * list.
 */
class PublicDirectoryViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val preferences: AppPreferences = AppPreferences.getInstance(application)

    @JvmField
    val repository = Towns(preferences)

    /** Listed people by number, over all pages of one search. */
    @JvmField
    val cache = HashMap<Int, BraledexContact>()

    /** The listed people: a new search clears them, so it lists its matches again. */
    val searchResults: MutableCollection<BraledexContact> get() = cache.values

    @JvmField
    val settings = MutableStateFlow(AdLoader())

    @JvmField
    val adsEnabled = false

    val adsAllowed = false

    val nativeAdsEnabled = false

    @JvmField
    val pendingLoads = ConcurrentLinkedQueue<Deferred<NativeAd?>>()

    @JvmField
    val readyAds = ConcurrentLinkedQueue<NativeAd>()

    /** Starts the ad loads ahead of the list. */
    suspend fun load(): Any? = CoroutineLauncher.launch(viewModelScope, null, null, PrefetchCoroutine(this, null), 3)

    /** The next ad for the list, keeping two more on the way. */
    suspend fun loadNextAd(): NativeAd? {
        readyAds.poll()?.let { return it }
        val next = pendingLoads.poll()
        CoroutineLauncher.launch(viewModelScope, null, null, PrefetchCoroutine(this, null), 3)
        return next?.await()
    }

    override fun onCleared() {
        cache.clear()
    }

    /** The towns searched before, offered as the user types a town. */
    class Towns(private val preferences: AppPreferences) {
        val listeners: MutableList<String> = ArrayList(
            preferences.prefs.getStringSet("braledex_towns", emptySet())!!.sorted()
        )

        /** Remembers a searched town. */
        fun add(town: String) {
            if (town.isNotEmpty() && !listeners.contains(town)) {
                listeners.add(town)
                preferences.prefs.edit().putStringSet("braledex_towns", listeners.toSet()).apply()
            }
        }

        /** Puts the towns starting with the text into the adapter; true when they changed. */
        @Suppress("UNCHECKED_CAST")
        suspend fun fillSuggestions(text: String, adapter: ArrayAdapter<*>): Boolean {
            val matching = listeners.filter { it.startsWith(text, ignoreCase = true) }
            val shown = (0 until adapter.count).map { adapter.getItem(it) }
            if (shown == matching) {
                return false
            }
            val strings = adapter as ArrayAdapter<String>
            strings.clear()
            strings.addAll(matching)
            return true
        }
    }
}
