/*
 * Holds the gallery's state as StateFlows and starts the first load as soon as it is created.
 * loadGalleryItems fetches items for the ggNumber in saved state and maps each one to a
 * GalleryItem with a URI under galleryUrl. When no ggNumber is present it also fetches slot limits
 * into resultState. Refresh and upload work is launched in viewModelScope, and upload work shares
 * mutex and pendingUploads with uploadUris. The client and the other helpers are created lazily
 * through ViewModelAction.
 */
package app.gallery

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.configurator.RemoteConfigurator
import app.functions.BaseUrlResolver
import app.gallery2.GalleryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import pl.pellefen.gallery.client.GalleryLimits
import pl.pellefen.gallery.client.GalleryApiClient
import pl.pellefen.gallery.client.GalleryResult
import pl.pellefen.gallery.client.SuccessOutcome
import pl.pellefen.gallery.client.SuccessResult
import pl.pellefen.gallery.client.fetchItemsCall
import pl.pellefen.gallery.client.fetchSlotsCall
import profile.Profile
import java.util.concurrent.ConcurrentLinkedQueue

class GalleryViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {
    /**
     * Lets only one uploadUris call at a time walk and wait on pendingUploads.
     */
    val mutex = Mutex()

    val resultState = MutableStateFlow<GalleryLimits?>(null)
    val resultFlow: StateFlow<GalleryLimits?> = resultState.asStateFlow()

    private val progressState = MutableStateFlow<LoadState>(Idle)
    val progressFlow: StateFlow<LoadState> = progressState.asStateFlow()

    val uploadState = MutableStateFlow<UploadState>(UploadIdle)
    val uploadFlow: StateFlow<UploadState> = uploadState.asStateFlow()

    private val itemsState = MutableStateFlow(app.collections.GalleryList<GalleryItem>() as List<GalleryItem>)
    val userStateFlow: StateFlow<List<GalleryItem>> = itemsState.asStateFlow()

    internal val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    @JvmField val deletingState: app.coroutines.MutableStateFlow<Boolean> = app.coroutines.StateFlowKt.create(false)
    val deletingFlow: StateFlow<Boolean> = deletingState.asStateFlow()

    val countState = MutableStateFlow(0)
    val countFlow: StateFlow<Int> = countState.asStateFlow()

    /**
     * A late collector still gets the last message. While a collector is behind, newer emits are
     * dropped instead of suspending the sender.
     */
    val messageChannel = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Entries stay queued until they succeed, so a failed upload remains for the next uploadUris
     * call to restart.
     */
    val pendingUploads = ConcurrentLinkedQueue<PendingUpload>()

    /**
     * Item URIs are built by plain concatenation, so a base ending in "/" and uuid abc gives that
     * base plus "api/gallery/abc".
     */
    val galleryUrl: String = BaseUrlResolver.resolve(
        RemoteConfigurator.getInstance(application).getString("galleryUrl")
    )

    /**
     * A missing value marks a guest, and fetchItemsCall then receives null.
     */
    private val ggNumber: Int? = savedStateHandle["ggNumber"]
    @JvmField val isGuest = ggNumber == null

    /**
     * Keeps the default synchronized lazy because it is read from Default and IO coroutines. The
     * helpers below use NONE and must be first read from a single thread.
     */
    @get:JvmName("lazyClient") private val client by lazy { ViewModelAction(this, 5).get() as GalleryApiClient }

    val storage by lazy(LazyThreadSafetyMode.NONE) { ViewModelAction(this, 2).get() }

    val resolver by lazy(LazyThreadSafetyMode.NONE) { ViewModelAction(this, 3).get() }

    val cache by lazy(LazyThreadSafetyMode.NONE) { ViewModelAction(this, 4).get() as Profile }

    var currentJob: Job? = null

    /**
     * The initial load runs on Default, off the main thread.
     */
    init {
        viewModelScope.launch(Dispatchers.Default) {
            startGallery(this@GalleryViewModel)
        }
    }

    fun getClient() = client

    /**
     * Resets deletion mode, the selected count and every current item's selected flag, but leaves
     * the item list unchanged.
     */
    fun clearSelection() {
        deletingState.value = false
        countState.value = 0
        for (item in itemsState.value) {
            item.selectedState.value = false
        }
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.Default) {
            refreshGallery(this@GalleryViewModel)
        }
    }

    /**
     * The returned Job completes only after this call has waited for all queued uploads and
     * reloaded the items.
     */
    fun uploadUris(uris: List<Uri>): Job =
        viewModelScope.launch(Dispatchers.Default) {
            app.gallery.uploadUris(uris, this@GalleryViewModel)
        }

    suspend fun loadGalleryItems() {
        // Progress is set before the fetch; each path below then leaves either LoadError or Idle.
        progressState.value = Progress
        val apiClient = client
        val result = withContext(Dispatchers.Default) {
            fetchItemsCall(apiClient, ggNumber)
        }
        // On failure the items keep their previous value, and only guests have their limits
        // cleared.
        if (result !is SuccessOutcome) {
            progressState.value = LoadError(result)
            if (isGuest) {
                resultState.value = null
            }
            return
        }
        // The whole list is replaced with new GalleryItem objects built from the server items.
        itemsState.value = app.collections.GalleryList(result.items.map { item -> item as pl.pellefen.gallery.client.GalleryItem
            GalleryItem(
                item.uuid,
                Uri.parse(galleryUrl + "api/gallery/" + item.uuid),
                item.description,
                item.isMain,
                item.isPrivate,
                item.size
            )
        }) as List<GalleryItem>
        progressState.value = Idle
        // Only guests fetch slot limits; for other users resultState keeps its previous value.
        if (!isGuest) {
            return
        }
        val slotsClient = client
        val slotResult = withContext(Dispatchers.Default) {
            fetchSlotsCall(slotsClient)
        }
        // A failed slot fetch clears the limits rather than keeping the old ones.
        resultState.value = if (slotResult is SuccessResult) slotResult.galleryLimits else null
    }
}
