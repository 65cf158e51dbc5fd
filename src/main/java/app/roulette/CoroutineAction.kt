/*
 * Routes every value a flow emits to one of twenty branches picked by caseIndex. Each branch casts
 * the second constructor argument to its own target (a fragment, view model, cache, map, data
 * store or handler) and casts the emitted value to the type it expects. The file-level suppression
 * lets branches reach internal members such as DataStoreImpl's cache and AbortFlowException. An
 * instance is built with a fixed index and passed to collect, as StartupCoroutine does with index
 * 0 for a profile fragment. Pairing an index with the wrong owner or value type makes emit throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.roulette

import android.app.Activity
import android.app.GrammaticalInflectionManager
import android.app.job.JobScheduler
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.webkit.CookieManager
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.work.WorkManager
import app.cache.AdapterHolder
import app.cache.MemoryLruCache
import app.configurator.RemoteConfigManager
import app.contacts2.ContactsManager
import contactlist.ContactListFragment
import contactlist.ContactsLoadingCoroutine
import contactlist.ContactsReplaceCoroutine
import app.events.CloseReconnect
import app.gallery.GalleryViewModel
import app.images.ImageCacheHolder
import app.images.ThumbnailCacheHolder
import app.init.ErrorEventHandler
import profile.AppDatabase
import app.braledex.BraledexRepository
import app.braledex.ui.BraledexSearchFragment as BraledexFragment
import app.registry.SessionMap
import app.registry.SessionState
import app.textinput.TextInputHolder
import app.ui.state.FloatStateOwner
import app.ui2.AdBannerFragment
import app.ui2.BaseSessionActivity
import ads.admob.BannerFragment
import app.ads2.RemoteConfigDefaults
import app.configurator.FetchCompleteListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.internal.measurement.X1_2
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.withContext
import pl.pellefen.billing.SubscriptionActive
import pl.pellefen.gallery.viewpager.GalleryViewPager
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.braledex.client.BraledexContact

/**
 * caseIndex fixes which branch emit runs for the life of the instance. The second argument is the
 * object that branch casts to its own target type.
 */
class CoroutineAction(
    val caseIndex: Int,
    val onAvatarContentLongClickListener: Any
) : FlowCollector<Any?> {
    /**
     * Runs in the collecting coroutine. Cases 2 and 18 switch dispatcher, and case 1 ends the
     * collection by throwing.
     */
    override suspend fun emit(
        p1: Any?
    ) {
        var count = 0

        when (caseIndex) {
            0 -> {
                ((onAvatarContentLongClickListener as RouletteProfileFragment)).bindProfile()
            }
            1 -> {
                // Keeps the first value and stops the collection
                (onAvatarContentLongClickListener as Ref.ObjectRef<Any?>).element = p1
                // The exception carries this collector as its owner, so the operator that started
                // the collection can recognise its own abort and end quietly instead of failing.
                throw AbortFlowException(this)
            }
            2 -> {
                val f = onAvatarContentLongClickListener as AdBannerFragment

                // Only an active subscription switches to the main thread, to take the banner down;
                // any other status is ignored.
                if (p1 == SubscriptionActive) {
                    // A delegate that is not a BannerFragment leaves the banner as it is.
                    withContext(Dispatchers.Main) { (f.adDelegate as? BannerFragment)?.hideBanner() }
                }

            }
            3 -> {
                val f = onAvatarContentLongClickListener as BaseSessionActivity
                // Any emitted value closes the activity; the value itself is never read.
                f.finish()
            }
            4 -> {
                val vm = onAvatarContentLongClickListener as GalleryViewModel
                // Counts the entries whose selected state is true; for example, three selected out
                // of five writes 3.
                count = vm.userStateFlow.value.count { it.selectedState.value as Boolean }
                vm.countState.value = count
            }
            5 -> {
                if ((p1 as Boolean)) {
                    val a = onAvatarContentLongClickListener as Activity
                    // A false value leaves the activity result unchanged.
                    a.setResult(2)
                }
            }
            6 -> {
                (onAvatarContentLongClickListener as FloatStateOwner).state.updateValue(p1 as Float)
            }
            7 -> {
                // On SDK versions below 34 the value is dropped without any action.
                if (Build.VERSION.SDK_INT >= 34) {
                    val holder = onAvatarContentLongClickListener
                            as TextInputHolder
                    holder.inputMethodManager.startStylusHandwriting(
                        holder.view
                    )
                }
            }

            8 -> {
                val dataStore = onAvatarContentLongClickListener as DataStoreImpl<*>
                // Reads and refreshes the cache only while its state is not Final, taking the lock
                // for the read.
                if (dataStore.inMemoryCache.currentState !is Final<*>)
                    dataStore.readDataAndUpdateCache(requireLock = true)
            }
            9 -> {
                val m = p1 as BraledexContact

                (onAvatarContentLongClickListener as HashMap<Int, String?>)[m.uin] = m.name
            }
            10 -> {
                p1 as Int
                // Any value other than 20 does nothing.
                if (p1 == 20) {
                    val m = onAvatarContentLongClickListener as RemoteConfigManager
                    m.ensureFetched()
                    val now = System.currentTimeMillis()
                    val lastFetch = m.lastFetchTime
                    // Refetches only after more than 86,400,000 ms (24 hours). A last fetch 25
                    // hours ago starts one; a fetch 23 hours ago does not.
                    if (now - lastFetch > 86400000L) {
                        // The time is saved before the fetch starts, so another 20 within the next
                        // 24 hours skips this block even if this fetch is still running or fails.
                        m.saveLastFetchTime(now)
                        val e = Executors.newSingleThreadExecutor()
                        val task = m.firebaseConfig.ensureInitialized()
                        // The listener runs on the new single-thread executor and receives the
                        // manager, that executor and the defaults map built from DEFAULTS.
                        task.addOnCompleteListener(e, FetchCompleteListener(m, e, RemoteConfigDefaults.defaultValues(RemoteConfigManager.DEFAULTS), 0) as OnCompleteListener<Void>)
                    }
                }
            }
            11 -> {
                // The session's connection state: 2 is connected.
                val c = p1 as Byte

                (onAvatarContentLongClickListener as BraledexFragment).also { fragment ->
                    if (c == 2.toByte() && fragment.dataLoader.loading.get())
                        // Anything else, such as a different state or a loader flag that is not
                        // set, leaves the list alone.
                        fragment.braledexEndlessListView.checkLoadMore(false)
                }
            }
            12 -> {
                p1 as Int
                // Clears for 80 and above or for 10 through 15. For example, 15 and 80 clear the
                // cache, while 20 and 40 do not.
                if (p1 >= 80 || p1 >= 10 && p1 < 16) {
                    (onAvatarContentLongClickListener as BraledexRepository).cache.clear()
                }
            }
            // Each emitted state replaces the previous current state.
            13 -> {
                (onAvatarContentLongClickListener as SessionMap).current.set(
                    p1 as SessionState
                )
            }
            14 -> {
                p1 as Int
                // Trims for 40 and above, or 10 through 15, so this range is wider than the braledex
                // cache range.
                if (p1 >= 40 || p1 >= 10 && p1 < 16) {
                    (onAvatarContentLongClickListener as ImageCacheHolder).imageLoader.memoryCache.let {
                        // The trim holds the cache object's monitor, so it cannot interleave with
                        // other code that synchronizes on the same cache.
                        synchronized(it) {
                            it.trimMemory(-1)
                        }
                    }
                }
            }
            15 -> {
                p1 as Int
                // Uses the same range as case 14: 12 or 60 trims, 5 or 20 does not.
                if (p1 >= 40 || p1 >= 10 && p1 < 16) {
                    (onAvatarContentLongClickListener as ThumbnailCacheHolder).memoryCache.let {
                        synchronized(it) {
                            it.trimMemory(-1)
                        }
                    }
                }
            }
            16 -> {
                p1 as Int
                // Evicts every entry rather than trimming. cacheRef's value must be a
                // MemoryLruCache, or the cast throws.
                if (p1 >= 40 || p1 >= 10 && p1 < 16) {
                    ((onAvatarContentLongClickListener as AdapterHolder).cacheRef.value as MemoryLruCache)
                        .evictAll()
                }
            }
            17 -> {
                // A null Uri keeps the current avatar.
                p1 as Uri?
                if (p1 != null) {
                    (onAvatarContentLongClickListener as GalleryViewPager)
                        .setAvatar(p1)
                }
            }
            18 -> {
                val fragment = onAvatarContentLongClickListener as ContactListFragment
                // m is computed even when there are no pending contacts, and it must be non-null
                // once it reaches the emptiness check, where it is asserted.
                val m = X1_2.r(
                    fragment.searchQuery,
                    fragment.replacementMap.value as Map<String, String?>
                )
                val collection = fragment.pendingContacts
                // With no pending contacts, nothing is shown.
                if (collection != null) {
                    val preferences = AppPreferences.holder.getInstance(fragment.requireContext())
                    if (m!!.isEmpty()) {
                        // An empty result takes the loading path. Main.immediate runs the block in
                        // place when already on the main thread, instead of dispatching again.
                        withContext(
                            Dispatchers.Main.immediate,
                            ContactsLoadingCoroutine(preferences.isRouletteBannerEnabled, fragment, null)
                        )
                    } else {
                        val e = preferences.isRouletteBannerEnabled
                        // The search runs on the collector's current dispatcher before the switch
                        // to main that replaces the list.
                        val list = ContactsManager.searchContacts(collection, m)
                        withContext(
                            Dispatchers.Main.immediate,
                            ContactsReplaceCoroutine(
                                e, fragment, list, null
                            )
                        )
                    }
                }
            }
            else -> {
                val handler = onAvatarContentLongClickListener
                        as ErrorEventHandler
                val event = p1 as CloseReconnect

                // A positive profileId cancels push unregistration and sets grammatical gender.
                // Zero or a negative id instead cancels scheduled jobs 0 and 1.
                if (
                    event.profileId > 0
                ) {
                    WorkManager.getInstance(
                        handler.appContext
                    ).cancelUniqueWork("PushUnregister")
                    if (Build.VERSION.SDK_INT >= 34) {
                        val db = AppDatabase.getInstance(
                            handler.appContext
                        )
                        val gender = db.getGenderByAuthId(event.profileId)
                        // A stored 1 maps to feminine, a 2 to masculine, and any other value to
                        // not specified.
                        val androidGender = when (gender) {
                            1 -> Configuration.GRAMMATICAL_GENDER_FEMININE
                            2 -> Configuration.GRAMMATICAL_GENDER_MASCULINE
                            else -> Configuration.GRAMMATICAL_GENDER_NOT_SPECIFIED
                        }
                        // The API 34 system service records the requested grammatical gender for
                        // the app's configuration.
                        handler.appContext.getSystemService(
                            GrammaticalInflectionManager
                                ::class.java
                        ).setRequestedApplicationGrammaticalGender(androidGender)
                    }
                } else {
                    (handler.appContext.getSystemService("jobscheduler") as JobScheduler)
                        .cancel(0)

                    (handler.appContext.getSystemService("jobscheduler") as JobScheduler)
                        .cancel(1)
                }

                // Cookies are removed in both branches. A RuntimeException from the cookie manager
                // is swallowed, so handling the event still completes.
                try {
                    CookieManager.getInstance().removeAllCookie()
                } catch (e: RuntimeException) {
                }
            }
        }
    }

}
