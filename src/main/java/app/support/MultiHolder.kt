/*
 * A holder whose meaning is set by its constructor: an int `type` tag plus two untyped slots,
 * `first` and `second`, whose contents depend on which constructor ran. Methods cast the slots to
 * the types their constructor stored, so calling a method on a holder built by another constructor
 * throws ClassCastException. `clear`, `onResult` and `onError` branch on `type` (7 hands API
 * results to an executor, 8 is an LRU cache). Other members keep an int array of positions in
 * `first` with a list of items in `second`, run queries on a WorkDatabase, fetch HTTP streams, or
 * restart a float animation.
 */
package app.support

import app.ads2.AdDisplayPolicy
import analytics.TokenRequestCompletable
import android.animation.Animator
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.animation.Animation
import android.widget.EditText
import androidx.recyclerview.widget.y0_2
import androidx.work.impl.WorkDatabase
import animation.AnimatedValue
import animation.AnimationVector
import animation.Animations
import api.ApiCall
import api.ApiResult
import api.ExecutorHolder
import api.ResponseCallback
import de.greenrobot.event.EventBus
import cache.Cache
import cache.Entry
import cache.Key
import cache.LruCache
import cache.Snapshot
import chat.ChatContext
import collections.CollectionUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.tasks.TaskCompletionSource
import app.configurator.RemoteConfigurator
import core.CallbackQueue
import core.ContextHolder
import core.Options
import coroutines.Cancellable
import coroutines.LaunchedTask
import coroutines.Launcher
import coroutines.TaskScope
import crash.TextCache
import dispatch.UpdateRunnable
import download.Converter
import download.FetchException
import errors.ApiException
import events.ProfileReorderedEvent
import events.ProfileTaggedEvent
import app.functions.BiFunction
import functions.Mapper
import gesture.DefaultDimension
import gesture.UpdateAnimationCoroutine
import headers.ItemQueue
import http.ApiResponse
import http.CacheControl
import http.HttpCache
import http.HttpClient
import http.HttpResponse
import image.ImageLoader
import image.ImageLoaderImpl
import inject.Callback
import listeners.AppEventSubscriber
import tasks.InterstitialLoader as AvatarUpdateScheduler
import memory.SizeListener
import messaging.MessengerCompat
import pl.pellefen.notifications.templates.ServiceFactory
import profile.AppDatabase
import profile.Profile
import provider.ValueProvider
import app.workdb.RoomQuery
import saveable.ResolveScope
import saveable.Resolver
import stream.StreamResult
import subscribers.ClxEventSubscriber
import tasks.RefreshNotificationCoroutine
import textwatch.EditableFactory
import textwatch.TextWatcherAdapter
import tracing.Tracing
import android.app.Activity as ActivityHost
import unit.Density
import app.util6.AppUtils
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Before adding a method, check which constructor fills the slots: `type` alone does not identify
 * the layout, since both animation constructors use 16 and the int-only constructors accept any
 * tag.
 */
class MultiHolder : Converter, ResponseCallback, Cache, Callback, Resolver {

    /**
     * Fixed at construction; `clear`, `onResult` and `onError` choose their branch from it.
     */
    val type: Int

    @JvmField var first: Any? = null

    @JvmField var second: Any? = null

    constructor(t: Int, first: Any?, second: Any?) {
        type = t
        this.first = first
        this.second = second
    }

    /**
     * The flag is not read, and both slots stay null until set from outside.
     */
    constructor(t: Int, flag: Boolean) {
        type = t
    }

    /**
     * Exactly one slot receives a messenger, chosen by the binder's interface descriptor, and the
     * other is set to null so a caller can tell which kind is held. An unknown descriptor is
     * logged and rejected with RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        type = 9
        val ifaceDescriptor = binder.getInterfaceDescriptor()
        if ("android.os.IMessenger" == ifaceDescriptor) {
            this.first = Messenger(binder)
            this.second = null
        } else {
            if ("com.google.android.gms.iid.IMessengerCompat" != ifaceDescriptor) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $ifaceDescriptor")
                throw RemoteException()
            }
            this.second = MessengerCompat(binder)
            this.first = null
        }
    }

    /**
     * For type 17, `first` holds the application context rather than the passed one. Any other
     * type keeps the given context and an interstitial loader whose coroutine receives this
     * holder; `shouldShowInterstitial` reads `first` back as a Context.
     */
    constructor(context2: Context, t: Int) {
        type = t
        when (type) {
            17 -> {
                val context = context2.applicationContext
                this.first = context
                this.second = B1_2.x(ServiceFactory(1, this))
            }
            else -> {
                this.first = context2
                this.second = AvatarUpdateScheduler("ChatInterstitialLoader", RefreshNotificationCoroutine(this))
            }
        }
    }

    /**
     * Type 0 layout used by `readLongPreference` and `insert`: the database in `first`, an adapter
     * built on it in `second`.
     */
    constructor(database: WorkDatabase) {
        type = 0
        this.first = database
        this.second = ParticipantAdapter(database)
    }

    /**
     * The map's third argument `true` makes it access-ordered, so iteration runs from least to
     * most recently used. The size check runs only after the cache is built, and 0 or any negative
     * size throws IllegalArgumentException.
     */
    constructor(size: Long, sizeListener2: SizeListener) {
        type = 8
        this.first = sizeListener2

        val c = LruCache()
        c.owner = this
        c.maxSize = size
        c.map = LinkedHashMap<Any?, Any?>(0, 0.75f, true)

        if (size <= 0L) {
            throw IllegalArgumentException("maxSize <= 0")
        }
        this.second = c
    }

    /**
     * Type 7 layout: `onResult` and `onError` forward through the holder's executor to the
     * callback in `first`.
     */
    constructor(executorHolder: ExecutorHolder?, responseCallback: ResponseCallback?) {
        type = 7
        this.second = executorHolder
        this.first = responseCallback
    }

    /**
     * `second` takes whatever cache the client has, possibly null, which `shutdown` tolerates.
     */
    constructor(httpClient: HttpClient) {
        type = 5
        this.first = httpClient
        this.second = httpClient.cache
    }

    /**
     * Both animation constructors use type 16; the slot that is non-null tells which kind is held.
     */
    constructor(animation: Animation) {
        type = 16
        this.first = animation
        this.second = null
    }

    constructor(animator: Animator) {
        type = 16
        this.first = null
        this.second = animator
    }

    /**
     * Type 12 layout read by the non-7 branch of `onResult`: the chat context in `second`, the
     * profile in `first`.
     */
    constructor(chatContext: ChatContext?, profile: Profile) {
        type = 12
        this.second = chatContext
        this.first = profile
    }

    /**
     * The watcher is registered before the editable factory is installed. The factory is a shared
     * singleton created under double-checked locking, so concurrent constructions build it once.
     * If the reflective class load fails, the factory is still published, only without
     * `watcherClass`.
     */
    constructor(editText: EditText) {
        type = 15
        this.first = editText
        val h = TextWatcherAdapter(editText)
        this.second = h
        editText.addTextChangedListener(h)
        if (EditableFactory.instance == null) {
            synchronized(EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    try {
                        EditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class stays unset when it cannot be loaded
                    }
                    EditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance)
    }

    /**
     * Type 4 starts an AnimatedValue at 0f with both times at Long.MIN_VALUE for
     * `updateAnimation`. Type 11 holds the two synchronized weak maps used by `failPending`. Any
     * other type holds two empty Rects.
     */
    constructor(t: Int) {
        type = t
        when (type) {
            4 -> {
                val converter = Animations.floatConverter
                val f1: Float = 0.0f
                this.second = AnimatedValue(
                    converter,
                    f1,
                    converter.toVector.invoke(f1) as AnimationVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
            11 -> {
                first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                first = Rect()
                second = Rect()
            }
        }
    }

    companion object {
        /**
         * Returns true only if three checks all pass, stopping at the first that fails: the policy
         * allows an interstitial for this activity, at least one of the two remote flags is on,
         * and a chat interstitial is due. `holder.first` must be a Context.
         */
        @JvmStatic
        suspend fun shouldShowInterstitial(holder: MultiHolder, activity: ActivityHost): Boolean {
            val context = holder.first as Context
            val policy = AdDisplayPolicy.holder.getInstance(context) as AdDisplayPolicy
            if (!policy.canShowInterstitial(activity)) {
                return false
            }
            val configHolder = RemoteConfigurator.holder
            if (!(configHolder.get(context) as RemoteConfigurator).getBoolean("interstitial_on_activity_start")
                && !(configHolder.get(context) as RemoteConfigurator).getBoolean("interstitial_on_message_send")
            ) {
                return false
            }
            if (!(AdDisplayPolicy.holder.getInstance(context) as AdDisplayPolicy).isChatInterstitialDue()) {
                return false
            }
            return true
        }
    }

    private fun reportError(call: ApiCall<*>?, error: Throwable?) {
    }

    /**
     * Works only when `second` holds a Mapper; the element is passed through unchanged.
     */
    override fun convert(jsonElement: Any?): Any? {
        return (second as Mapper).map(jsonElement)
    }

    /**
     * Works only when `first` holds a BiFunction, which receives the scope and the object.
     */
    override fun resolve(key: ResolveScope?, `object`: Any?): Any? {
        return (first as BiFunction).apply(key, `object`)
    }

    /**
     * Type 8 asks the cache to trim to -1, a size below zero. Other types reset every position to
     * -1, the empty marker used by `ensureCapacity`, and drop the item list.
     */
    override fun clear() {
        when (type) {
            8 -> {
                val cache = second as LruCache
                cache.trimToSize(-1L)
            }
            else -> {
                val data = first as IntArray?
                if (data != null) {
                    Arrays.fill(data, -1)
                }
                second = null
            }
        }
    }

    /**
     * `first` is the marker name and `second` the crash text cache, whose directory receives the
     * empty file. An IOException is logged rather than thrown, and an existing file is left in
     * place because createNewFile then returns false.
     */
    fun createMarkerFile() {
        val name = first as String
        try {
            val textCache = second as TextCache
            File(textCache.file as File, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $name", e)
        }
    }

    /**
     * Type 7 hands the result to the callback on the executor with code 2; `onError` uses 3 for
     * the same callback.
     */
    override fun onResult(call: ApiCall<*>?, result: ApiResult<*>?) {
        when (type) {
            7 -> {
                val executor: Executor = (second as ExecutorHolder).executor
                val callback = first as ResponseCallback
                executor.execute(UpdateRunnable(this, callback, result, 2))
            }
            else -> {
                // A null result throws here; only successful responses are parsed.
                if (result!!.status.isSuccessful()) {
                    val body = result.body!!
                    val responseJson = JSONObject((body as ApiResponse).bodyString()).getJSONObject("result")
                    responseJson.optInt("status", -1)
                    val showForm = responseJson.getBoolean("showForm")
                    val hasConfirmedPhoneNumber = responseJson.getBoolean("hasConfirmedPhoneNumber")
                    val notConfirmedPhoneNumberJsonArray: JSONArray = responseJson.getJSONArray("notConfirmedPhoneNumber")
                    val notConfirmedPhoneNumberList = ArrayList<String>(notConfirmedPhoneNumberJsonArray.length())
                    val length = notConfirmedPhoneNumberJsonArray.length()
                    for (i2 in 0 until length) {
                        notConfirmedPhoneNumberList.add(notConfirmedPhoneNumberJsonArray.getString(i2))
                    }
                    // The form branch needs `showForm` plus either no confirmed number or more
                    // than an hour since `lastShown`. Example: with a confirmed number,
                    // `lastShown` at 10:00 and now 10:30, the else branch runs instead.
                    if (showForm && (hasConfirmedPhoneNumber.not() || System.currentTimeMillis() > (second as ChatContext).prefs.lastShown + TimeUnit.HOURS.toMillis(1))) {
                        // Null when the array is empty; that null then reaches the phone-number
                        // normalization.
                        val notConfirmedPhoneNumber = CollectionUtils.firstOrNull(notConfirmedPhoneNumberList) as String?
                        val appContext: Context = (second as ChatContext).appContext
                        // Creates the shared database lazily under double-checked locking, so
                        // racing threads get one instance.
                        if (AppDatabase.instance == null) {
                            synchronized(AppDatabase::class.java) {
                                if (AppDatabase.instance == null) {
                                    AppDatabase.instance = AppDatabase(appContext)
                                }
                            }
                        }
                        val owner = AppDatabase.instance!!
                        // A pending event is recorded only for a profile that exists and has an
                        // id.
                        val profile = owner.profileState().value as Profile?
                        if (profile != null && profile.hasId()) {
                            contactimport.ContactImporter.pendingEvent =
                                ProfileTaggedEvent(AppUtils.normalizePhoneNumber(notConfirmedPhoneNumber), profile.id)
                        }
                    } else {
                        // When the form is not shown, a confirmed number stores the profile's
                        // number and posts a reorder event with its id.
                        if (hasConfirmedPhoneNumber) {
                            (second as ChatContext).prefs.setStatus((first as Profile).number)
                            EventBus.getDefault().post(ProfileReorderedEvent((first as Profile).id))
                        }
                    }
                }
            }
        }
    }

    /**
     * Flag bits select caching: 0 sends no Cache-Control header, bit 4 forces the network,
     * otherwise bits 1 and 2 become the first two CacheControl arguments. Example: `i = 3` passes
     * true, true; `i = 6` forces the network, because bit 4 is checked first.
     */
    @Throws(FetchException::class)
    override fun fetchStream(uri: Uri, i: Int): StreamResult {
        var cacheControl: CacheControl? = null
        if (i != 0) {
            if ((i and 4) != 0) {
                cacheControl = CacheControl.FORCE_NETWORK
            } else {
                cacheControl = CacheControl(
                    (i and 1) != 0, (i and 2) != 0, -1, -1, false, false, false, -1, -1, false, false,
                    false, null
                )
            }
        }
        val builder = CallbackQueue()
        builder.url(uri.toString())
        if (cacheControl != null) {
            val ccValue = cacheControl.toString()
            // An empty directive string removes the header instead of sending an empty value.
            if (ccValue.length == 0) {
                (builder.headers as ItemQueue).removeHeader("Cache-Control")
            } else {
                builder.header("Cache-Control", ccValue)
            }
        }
        val response: HttpResponse = (first as HttpClient).newCall(builder.build()).execute()
        val nb = response.body
        val code = response.code
        // Codes of 300 and up close the body before throwing, so a caller never has to close a
        // failed response; the exception carries the flags and the code.
        if (code >= 300) {
            nb.close()
            throw FetchException("$code ${response.message}", i, code)
        }
        // The stream counts as cached when no network response was involved.
        val fromCache = response.networkResponse == null
        return StreamResult(nb.source().inputStream(), fromCache, nb.contentLength())
    }

    /**
     * A missing array is created with max(i, 10) + 1 slots, all -1, so `i = 3` gives 11 slots. A
     * too-small array doubles until its size exceeds `i` (11 with `i = 30` becomes 44), keeping
     * the old values and filling the new tail with -1.
     */
    fun ensureCapacity(i: Int) {
        val current = this.first as IntArray?
        if (current == null) {
            val requiredCapacity = Math.max(i, 10)
            val created = IntArray(requiredCapacity + 1)
            this.first = created
            Arrays.fill(created, -1)
            return
        }
        if (i >= current.size) {
            var newSize = current.size
            while (newSize <= i) {
                newSize *= 2
            }
            this.first = IntArray(newSize)
            System.arraycopy(current, 0, this.first as IntArray, 0, current.size)
            val grown = this.first as IntArray
            Arrays.fill(grown, current.size, grown.size, -1)
        }
    }

    /**
     * Builds a new loader on every call from the holder's context and the provider's current
     * value.
     */
    override fun get(): Any {
        val context = (first as ContextHolder).context as Context
        val imagesCache = (second as ValueProvider).get()
        return ImageLoaderImpl(context, imagesCache as ImageLoader)
    }

    override fun getSize(): Long {
        val c = second as LruCache
        return c.size()
    }

    /**
     * Returns null when no row matches or the stored value is SQL NULL. The cursor and the
     * statement are released in `finally`, even when reading throws.
     */
    fun readLongPreference(str: String): Long? {
        val acquire = RoomQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        acquire.bindString(1, str)
        val b = first as WorkDatabase
        b.assertNotSuspendingTransaction()
        val query: Cursor = b.query(acquire)
        try {
            return if (query.moveToFirst() && !query.isNull(0)) query.getLong(0) else null
        } finally {
            query.close()
            acquire.release()
        }
    }

    override fun trimToSize(l: Long) {
        val c = second as LruCache
        c.trimToSize(l)
    }

    /**
     * An entry larger than `maxSize` is not stored: any old entry under that key is removed and
     * reported, then the listener in `first` receives the rejected entry. Otherwise the new size
     * is added, a replaced entry's size is subtracted and reported, and the cache is trimmed.
     * Example: with `maxSize` 100, `l = 150` is rejected.
     */
    override fun put(a_: Key?, l_: Options?, map: Map<*, *>?, l: Long) {
        val c = second as LruCache
        val maxSize = c.maxSize
        @Suppress("UNCHECKED_CAST")
        val entries = c.map as LinkedHashMap<Any?, Any?>
        if (l <= maxSize) {
            val e2 = Entry(l_, map, l)
            val e = entries.put(a_, e2)
            val size = c.size()
            c.currentSize = c.sizeOf(a_, e2) + size
            if (e != null) {
                c.currentSize = c.size() - c.sizeOf(a_, e)
                c.entryRemoved(a_, e, e2)
            }
            c.trimToSize(c.maxSize)
            return
        }
        val e3 = entries.remove(a_)
        if (e3 != null) {
            c.currentSize = c.size() - c.sizeOf(a_, e3)
            c.entryRemoved(a_, e3, null)
        }
        (first as SizeListener).entryRemoved(a_, l_, map, l)
    }

    /**
     * `setTransactionSuccessful` is reached only if the insert returns normally, so
     * `endTransaction` rolls back after a throw.
     */
    fun insert(joinedRtdbConversationItem: ConversationItem) {
        val b = first as WorkDatabase
        b.assertNotSuspendingTransaction()
        b.beginTransaction()
        try {
            (second as ParticipantAdapter).insert(joinedRtdbConversationItem)
            b.setTransactionSuccessful()
        } finally {
            b.endTransaction()
        }
    }

    /**
     * Opens `i2` empty slots at `i1` by shifting later positions right; values shifted past the
     * end are dropped. Example: with 11 slots, `i1 = 2`, `i2 = 3` copies 6 values from index 2 to
     * 5 and sets 2..4 to -1. Items at or after `i1` move up by `i2`. It does nothing without an
     * array or when `i1` is beyond it.
     */
    fun insertGap(i1: Int, i2: Int) {
        val data = this.first as IntArray?
        if (data != null && i1 < data.size) {
            val i3 = i1 + i2
            ensureCapacity(i3)
            val intArray = this.first as IntArray
            System.arraycopy(intArray, i1, intArray, i3, intArray.size - i1 - i2)
            Arrays.fill(this.first as IntArray, i1, i3, -1)
            val appliers = this.second as ArrayList<*>?
            if (appliers != null) {
                for (i in appliers.size - 1 downTo 0) {
                    val item = (this.second as ArrayList<*>)[i] as y0_2
                    val position = item.a
                    if (position >= i1) {
                        item.a = position + i2
                    }
                }
            }
        }
    }

    /**
     * On this access-ordered map the lookup also marks the entry as most recently used. The result
     * copies the image and extras references.
     */
    override fun getEntry(a: Key?): Snapshot? {
        val eM = second as LruCache
        val entry = (eM.map as LinkedHashMap<*, *>)[a] as Entry?
        if (entry != null) {
            return Snapshot(entry.image, entry.extras)
        }
        return null
    }

    /**
     * Closes the gap `[i1, i1 + i2)` by shifting later positions left and filling the last `i2`
     * slots with -1. Items inside the gap are removed and later ones move down by `i2`. Example:
     * `i1 = 2`, `i2 = 3` drops an item at 4 and moves one at 7 to 4. The loop runs backwards so
     * `removeAt` does not skip items.
     */
    fun removeGap(i1: Int, i2: Int) {
        val data = this.first as IntArray?
        if (data != null && i1 < data.size) {
            val i3 = i1 + i2
            ensureCapacity(i3)
            val intArray = this.first as IntArray
            System.arraycopy(intArray, i3, intArray, i1, intArray.size - i1 - i2)
            val intArray2 = this.first as IntArray
            Arrays.fill(intArray2, intArray2.size - i2, intArray2.size, -1)
            val list = this.second as ArrayList<*>?
            if (list != null) {
                for (i in list.size - 1 downTo 0) {
                    val item = (this.second as ArrayList<*>)[i] as y0_2
                    val i4 = item.a
                    if (i4 >= i1) {
                        if (i4 < i3) {
                            (this.second as ArrayList<*>).removeAt(i)
                        } else {
                            item.a = i4 - i2
                        }
                    }
                }
            }
        }
    }

    /**
     * Only type 7 forwards errors; other types ignore them.
     */
    override fun onError(call: ApiCall<*>?, error: Throwable?) {
        when (type) {
            7 -> {
                val executor: Executor = (second as ExecutorHolder).executor
                val callback = first as ResponseCallback
                executor.execute(UpdateRunnable(this, callback, error, 3))
            }
            else -> {
            }
        }
    }

    /**
     * Events without a "name" are ignored, and missing params become an empty bundle. Params whose
     * "_o" equals "clx" go to the subscriber in `first`, all others to `second`; a null subscriber
     * drops the event.
     */
    fun onAnalyticsEvent(i: Int, bundle: Bundle) {
        val context = Locale.US
        val message = "Analytics listener received message. ID: $i, Extras: $bundle"
        // The message is only built into the log when verbose logging
        // is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val string = bundle.getString("name")
        if (string == null) {
            return
        }
        val bundle2 = bundle.getBundle("params") ?: Bundle()
        val isEmpty = "clx".equals(bundle2.getString("_o"))
        val tokenCallback: TokenRequestCompletable? = if (isEmpty) {
            first as ClxEventSubscriber?
        } else {
            second as AppEventSubscriber?
        }
        tokenCallback?.onEvent(string, bundle2)
    }

    /**
     * Offsets at or below the density-scaled threshold are ignored. Otherwise the previous job is
     * cancelled, the animation restarts shifted by `-f` (from its current value if running, from
     * `-f` if not), and the new job is stored in `first`. The tracing context is restored in
     * `finally`, even on failure.
     */
    fun updateAnimation(f: Float, density: Density, scope: TaskScope) {
        if (f <= density.toPx(DefaultDimension.threshold)) {
            return
        }
        val span = Tracing.current()
        val observer = if (span != null) span.readObserver() else null
        val previous = Tracing.enter(span)
        try {
            val floatValue = ((second as AnimatedValue).valueState.value as Number).toFloat()
            val job: Cancellable? = first as LaunchedTask?
            job?.cancel(null)
            val animatedValue = second as AnimatedValue
            if (animatedValue.isRunning) {
                second = Animations.copy(animatedValue, floatValue - f)
            } else {
                second = AnimatedValue(Animations.floatConverter, -f)
            }
            first = Launcher.launch(scope, null, null, UpdateAnimationCoroutine(this, null), 3)
        } finally {
            Tracing.exit(span, previous, observer)
        }
    }

    /**
     * Returns whether the key was present; only then is the size reduced and the removal reported.
     */
    override fun remove(a: Key?): Boolean {
        val c = second as LruCache
        @Suppress("UNCHECKED_CAST")
        val e = (c.map as LinkedHashMap<Any?, Any?>).remove(a)
        if (e != null) {
            c.currentSize = c.size() - c.sizeOf(a, e)
            c.entryRemoved(a, e, null)
        }
        return e != null
    }

    override fun shutdown() {
        val cache = second as HttpCache?
        if (cache != null) {
            try {
                cache.close()
            } catch (e: IOException) {
                // failures while closing the cache are ignored
            }
        }
    }

    /**
     * Both maps are copied while holding their own locks, so iteration cannot race concurrent
     * writers. In the second map, keys whose Boolean value is true, or every key when `z` is true,
     * are failed with an ApiException carrying `status`.
     */
    fun failPending(z: Boolean, status: Status) {
        @Suppress("UNCHECKED_CAST")
        val map2 = synchronized(first as Map<*, *>) {
            HashMap(first as Map<Any?, Any?>)
        }
        @Suppress("UNCHECKED_CAST")
        val hashMap3 = synchronized(second as Map<*, *>) {
            HashMap(second as Map<Any?, Any?>)
        }
        for (entry in map2.entries) {
            if (z || entry.value as Boolean) {
                entry.key!!
                throw ClassCastException()
            }
        }
        for (entry in hashMap3.entries) {
            if (!z && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskCompletionSource<*>).trySetException(ApiException(status))
        }
    }
}
