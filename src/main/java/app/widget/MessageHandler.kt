/*
 * Routes messages for several unrelated consumers through one Handler subclass. The constructor
 * fixes a type code, and handleMessage switches on it, usually then on msg.what, casting target to
 * the object that branch works on. Type 0 shows toasts, 1 drains queued broadcasts, 2 runs an
 * image request dispatcher (submit, retry, cache, cancel, pause and resume by tag, batching), 3
 * drains a runnable queue, 4 accumulates image statistics, 5 forwards buffer requests, 6 forwards
 * session updates to a coroutine, 7 throttles contact list refreshes, and any other type updates a
 * gif search query. The target must match the type code, or the cast in that branch throws
 * ClassCastException when a message arrives.
 */
package app.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast
import broadcast.BroadcastManager
import broadcast.ReceiverRecord
import com.google.android.gms.internal.ads.tG
import com.google.android.gms.internal.ads.uG
import com.google.android.gms.internal.ads.ut
import com.google.android.gms.internal.measurement.u2
import gif.GifAdapter
import gif.GifFragment
import images.AdjustableExecutor
import images.BitmapUtils
import images.DispatchTask
import images.ImageDispatcher
import images.ImageJob
import images.ImageLoader
import images.NetworkSourceHandler
import images.PrefetchRequest
import images.Request
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.contacts2.Contact
import app.dispatch.TaskRunner
import contactlist.ContactsAdapter
import sessions.SessionSubscribers
import stats.ImageStats
import stats.MainThread
import stats.StatsTask
import tasks.Priority

internal class MessageHandler : Handler {

    /**
     * Branch selector read on every message; it never changes after construction, so one instance
     * serves exactly one consumer.
     */
    @JvmField
    val type: Int

    /**
     * Object the selected branch casts and acts on; nothing checks it against type at
     * construction, so a mismatch only surfaces when a message is handled.
     */
    @JvmField
    val target: Any?

    constructor(looper: Looper, target: Any?, type: Int) : super(looper) {
        // These two generic constructors differ only in argument order and accept any type code,
        // so the caller alone keeps type and target consistent.
        this.type = type
        this.target = target
    }

    constructor(target: Any?, looper: Looper, type: Int) : super(looper) {
        this.type = type
        this.target = target
    }

    constructor(context: Context) : super(Looper.getMainLooper()) {
        // Keeping the application context rather than the given one means this handler, which may
        // live on as the companion singleton, does not hold the caller's own context.
        type = 0
        target = context.applicationContext
    }

    /**
     * Creates a [MessageHandler] that runs the runnables queued in [priority].
     */
    constructor(looper: Looper, priority: Priority) : super(looper) {
        // The queue and the handler to clear are both read from the Priority when a message
        // arrives, not here.
        type = 3
        target = priority
    }

    constructor(backgroundDispatcher: CoroutineContext) : super(Looper.getMainLooper()) {
        // Bound to the main looper; the stored context is only used to build a fresh
        // CoroutineScope for each session update, so the work runs wherever that context
        // dispatches.
        type = 6
        target = backgroundDispatcher
    }

    constructor(adapter: ContactsAdapter) : super() {
        // The no-argument Handler constructor binds to the calling thread's looper, so this must
        // be built on a thread that has one.
        type = 7
        target = adapter
    }

    override fun handleMessage(msg: Message) {
        when (type) {
            // obj must be a CharSequence and arg1 is passed straight through as the toast
            // duration; post() uses 1, which is Toast.LENGTH_LONG.
            0 -> Toast.makeText(
                    target as Context,
                    msg.obj as CharSequence,
                    msg.arg1
            ).show()
            1 -> {
                // Only what 1 triggers delivery; other codes go to the base Handler, which does
                // nothing with them.
                if (msg.what != 1) {
                    super.handleMessage(msg)
                    return
                }
                val manager = target as BroadcastManager
                // noinspection InfiniteLoopStatement
                while (true) {
                    // Snapshot and clear under the lock, then deliver outside it, so receiver code
                    // never runs while the lock is held. The outer loop repeats until a check
                    // finds the list empty, so broadcasts queued during delivery are handled by
                    // this same message, and the return leaves handleMessage entirely.
                    val messages = synchronized(manager.lock) {
                        if (manager.pendingBroadcasts.size <= 0) {
                            return
                        }
                        val array = manager.pendingBroadcasts.toTypedArray()
                        manager.pendingBroadcasts.clear()
                        array
                    }
                    for (message in messages) {
                        for (receiver in message.receivers as ArrayList<*>) {
                            (receiver as ReceiverRecord).receiver.onReceive(manager.appContext, message.intent as Intent)
                        }
                    }
                }
            }
            2 -> {
                when (msg.what) {
                    // what 9 is a connectivity change. The pool size is adjusted even when info is
                    // null or disconnected; failed requests are resubmitted only once connected,
                    // each removed through the iterator and then submitted with false, unlike the
                    // true used for fresh requests under what 1.
                    9 -> {
                        val info = msg.obj as NetworkInfo?
                        val dispatcher = target as ImageDispatcher
                        val service = dispatcher.service
                        if (service is AdjustableExecutor) {
                            updateConnection(service, info)
                        }
                        if (info == null || !info.isConnected) {
                            return
                        }
                        if (dispatcher.failedRequests.isNotEmpty()) {
                            val iterator = dispatcher.failedRequests.values.iterator()
                            while (iterator.hasNext()) {
                                val request = iterator.next() as Request
                                iterator.remove()
                                dispatcher.submit(request, false)
                            }
                        }
                    }
                    1 -> {
                        val request = msg.obj as Request
                        (target as ImageDispatcher).submit(request, true)
                    }
                    // what 5 decides whether a failed job is retried. Order matters: a cancelled
                    // future is dropped silently, a shut-down executor fails the job without
                    // replay, and only then is the retry budget spent. With retryCount 2 the count
                    // drops to 1 and the source's shouldRetry decides; with 0 no retry happens and
                    // the source is not asked.
                    5 -> {
                        val job = msg.obj as ImageJob
                        val dispatcher = target as ImageDispatcher
                        val future = job.future
                        if (future != null && future.isCancelled) {
                            return
                        }
                        if (dispatcher.service.isShutdown) {
                            dispatcher.fail(job, false)
                            return
                        }
                        var info: NetworkInfo? = null
                        if (dispatcher.scansNetwork) {
                            // Network state is only looked up when scansNetwork is set; otherwise
                            // info stays null, connected is false, and shouldRetry receives null.
                            info = (dispatcher.context.getSystemService("connectivity") as ConnectivityManager)
                                    .activeNetworkInfo
                        }
                        val connected = info != null && info.isConnected
                        val shouldRetry: Boolean
                        if (job.retryCount > 0) {
                            job.retryCount = job.retryCount - 1
                            shouldRetry = job.source.shouldRetry(info)
                        } else {
                            shouldRetry = false
                        }
                        val supportsReplay = job.source is NetworkSourceHandler
                        // Replay is requested only for NetworkSourceHandler sources and only when
                        // network scanning is on; fail receives the same flag that decides
                        // markForReplay.
                        if (!shouldRetry) {
                            val willReplay = dispatcher.scansNetwork && supportsReplay
                            dispatcher.fail(job, willReplay)
                            if (willReplay) {
                                dispatcher.markForReplay(job)
                            }
                            return
                        }
                        // A retry allowed by the source is still refused while a scanning
                        // dispatcher is offline, failing the job with replay for network sources.
                        if (dispatcher.scansNetwork && !connected) {
                            dispatcher.fail(job, supportsReplay)
                            if (supportsReplay) {
                                dispatcher.markForReplay(job)
                            }
                            return
                        }
                        if (job.action is PrefetchRequest) {
                            // Prefetch jobs get bit 1 set in their network policy before
                            // resubmission; the new future is stored so the cancellation check
                            // above sees it next time.
                            job.networkPolicy = job.networkPolicy or 1
                        }
                        job.future = dispatcher.service.submit(job)
                    }
                    6 -> {
                        val request = msg.obj as ImageJob
                        (target as ImageDispatcher).fail(request, false)
                    }
                    2 -> {
                        // what 2 cancels a request. jobs is keyed by request.key, while the paused
                        // and failed maps use targetKey(); the job leaves jobs only if cancel()
                        // reports success. The paused map is touched only when the request's tag
                        // is currently paused, the failed map always.
                        val request = msg.obj as Request
                        val dispatcher = target as ImageDispatcher
                        val key = request.key
                        val job = dispatcher.jobs[key] as ImageJob?
                        if (job != null) {
                            job.detach(request)
                            if (job.cancel()) {
                                dispatcher.jobs.remove(key)
                            }
                        }
                        if (dispatcher.pausedTags.contains(request.tag)) {
                            dispatcher.pausedRequests.remove(request.targetKey())
                        }
                        dispatcher.failedRequests.remove(request.targetKey())
                    }
                    4 -> {
                        // what 4 stores a finished job's bitmap. A null key or result throws
                        // before anything is cached. Bookkeeping adds the new size and subtracts
                        // any replaced one: 100 plus a 40-byte bitmap replacing a 30-byte one
                        // gives 110. Trimming runs after the lock is released, then the job leaves
                        // jobs and joins the batch.
                        val hunter = msg.obj as ImageJob
                        val dispatcher = target as ImageDispatcher
                        val cache = dispatcher.cache
                        val key = hunter.key
                        val result = hunter.result
                        if (key == null || result == null) {
                            throw NullPointerException("key == null || bitmap == null")
                        }
                        synchronized(cache) {
                            cache.currentSize += BitmapUtils.sizeOf(result)
                            val previous = (cache.map as LinkedHashMap<String, Bitmap>).put(key, result)
                            if (previous != null) {
                                cache.currentSize -= BitmapUtils.sizeOf(previous)
                            }
                        }
                        cache.trimToSize(cache.maxSize)
                        dispatcher.jobs.remove(hunter.key)
                        dispatcher.addToBatch(hunter)
                    }
                    7 -> {
                        // what 7 hands the accumulated batch to the main handler as what 8; a copy
                        // is sent and the original cleared, so jobs added later start a new batch
                        // instead of changing the list already sent.
                        val dispatcher = target as ImageDispatcher
                        val copy = ArrayList(dispatcher.batch)
                        dispatcher.batch.clear()
                        val mainHandler = dispatcher.mainHandler
                        mainHandler.sendMessage(mainHandler.obtainMessage(8, copy))
                    }
                    10 -> target as ImageDispatcher
                    11 -> {
                        // what 11 pauses a tag. Set.add returns false for a tag already paused,
                        // making a repeated pause a no-op. Every matching request, single or in
                        // the list, is detached and parked in pausedRequests under targetKey();
                        // cancel is then attempted on every job that had any request, matching or
                        // not, and the job leaves jobs when it succeeds.
                        val tag = msg.obj
                        val dispatcher = target as ImageDispatcher
                        if (dispatcher.pausedTags.add(tag)) {
                            val iterator = dispatcher.jobs.values.iterator()
                            while (iterator.hasNext()) {
                                val job = iterator.next() as ImageJob
                                val single = job.request
                                val requests = job.requests
                                val hasMultiple = requests != null && !requests.isEmpty()
                                if (single == null && !hasMultiple) {
                                    continue
                                }
                                if (single != null && single.tag.equals(tag)) {
                                    job.detach(single)
                                    dispatcher.pausedRequests.put(single.targetKey(), single)
                                }
                                if (hasMultiple) {
                                    // Walking the list from the end keeps the remaining indices
                                    // valid if detach removes the entry from requests.
                                    for (i in requests.size - 1 downTo 0) {
                                        val request = requests[i] as Request
                                        if (request.tag.equals(tag)) {
                                            job.detach(request)
                                            dispatcher.pausedRequests.put(request.targetKey(), request)
                                        }
                                    }
                                }
                                if (job.cancel()) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                    12 -> {
                        // what 12 resumes a tag. Only a tag that was paused is handled; its parked
                        // requests are removed and sent together to the main handler as what 13.
                        // The list is created on the first match, so no message is sent when
                        // nothing matches.
                        val tag = msg.obj
                        val dispatcher = target as ImageDispatcher
                        if (dispatcher.pausedTags.remove(tag)) {
                            var resumed: ArrayList<Request>? = null
                            val iterator = dispatcher.pausedRequests.values.iterator()
                            while (iterator.hasNext()) {
                                val request = iterator.next() as Request
                                if (request.tag.equals(tag)) {
                                    if (resumed == null) {
                                        resumed = ArrayList()
                                    }
                                    resumed.add(request)
                                    iterator.remove()
                                }
                            }
                            if (resumed != null) {
                                val mainHandler = dispatcher.mainHandler
                                mainHandler.sendMessage(mainHandler.obtainMessage(13, resumed))
                            }
                        }
                    }
                    else -> ImageLoader.mainHandler.post(DispatchTask(msg, 0))
                }
            }
            3 -> {
                // Only what 1 and 2 are accepted. Both pending codes are removed from the
                // priority's handler first, so several queued triggers collapse into this one
                // drain; the loop then runs runnables until poll returns null, including any added
                // while draining.
                val priority = target as Priority
                val queue = priority.queue as LinkedBlockingQueue<*>
                val handler: Handler = priority.handler as MessageHandler
                if (msg.what != 1 && msg.what != 2) {
                    throw IllegalArgumentException(u2.g(msg.what, "Unsupported what value: "))
                }
                handler.removeMessages(1)
                handler.removeMessages(2)
                while (true) {
                    val runnable = queue.poll() as Runnable? ?: break
                    runnable.run()
                }
            }
            4 -> {
                // Each size message increments its count before dividing, so the running mean
                // never divides by zero: sizes 100 and 50 give total 150, count 2, mean 75. what 2
                // and 3 take the size from arg1, what 4 from a boxed Long in obj; other codes are
                // reposted to the main thread as a StatsTask.
                val stats = target as ImageStats
                when (msg.what) {
                    0 -> stats.cacheHits++
                    1 -> stats.cacheMisses++
                    2 -> {
                        val bitmapSize = msg.arg1
                        stats.originalCount++
                        stats.totalOriginalSize += bitmapSize

                        stats.averageOriginalSize = stats.totalOriginalSize / stats.originalCount
                    }
                    3 -> {
                        val size = msg.arg1
                        stats.transformedCount++
                        stats.totalTransformedSize += size.toLong()
                        stats.averageTransformedSize = stats.totalTransformedSize / stats.transformedCount
                    }
                    4 -> {
                        val downloaded = msg.obj as Long
                        stats.downloadCount++
                        stats.totalDownloaded += downloaded
                        stats.averageDownloaded = stats.totalDownloaded / stats.downloadCount
                    }
                    else -> MainThread.handler.post(StatsTask(msg, 1))
                }
            }
            5 -> {
                // what 1 and 2 pass the fields of the tG in obj to queueInputBuffer or
                // queueSecureInputBuffer on c.a with offset 0, the latter inside the uG.h lock.
                // RuntimeExceptions from these calls and from setParameters, and any unknown what
                // value, are handed to ut.i with c.d instead of escaping the handler.
                val c = target as uG
                var request: tG? = null
                when (msg.what) {
                    1 -> {
                        request = msg.obj as tG
                        try {
                            with(request) {
                                c.a.queueInputBuffer(
                                    a,
                                    0,
                                    b,
                                    d,
                                    e
                                )
                            }
                        } catch (e: RuntimeException) {
                            ut.i(c.d, e)
                        }
                    }
                    2 -> {
                        request = msg.obj as tG
                        try {
                            synchronized(uG.h) {
                                with(request) {
                                    c.a.queueSecureInputBuffer(
                                        a,
                                        0,
                                        this.c,
                                        d,
                                        e
                                    )
                                }
                            }
                        } catch (e: RuntimeException) {
                            ut.i(c.d, e)
                        }
                    }
                    3 -> c.e.c()
                    4 -> {
                        val params = msg.obj as Bundle
                        try {
                            c.a.setParameters(params)
                        } catch (e: RuntimeException) {
                            ut.i(c.d, e)
                        }
                    }
                    else -> ut.i(c.d, IllegalStateException("${msg.what}"))
                }
                // request is set only for what 1 and 2; that object is then added to the shared
                // uG.g collection under its own lock, even when queuing threw.
                if (request != null) {
                    synchronized(uG.g) {
                        uG.g.add(request)
                    }
                }
            }
            6 -> {
                when (msg.what) {
                    3 -> {
                        // A missing data bundle or extra becomes an empty string, so subscribers
                        // are still notified. Each update launches in a new scope over the stored
                        // context, so handleMessage returns without waiting for the subscribers.
                        val sessionUpdateData = msg.data?.getString("SessionUpdateExtra").orEmpty()
                        Log.d(
                                "SessionLifecycleClient",
                                "Session update received."
                        )
                        val dispatcher = target as CoroutineContext
                        CoroutineScope(dispatcher).launch {
                            SessionSubscribers.notifySessionChanged(sessionUpdateData)
                        }
                    }
                    else -> {
                        Log.w(
                                "SessionLifecycleClient",
                                "Received unexpected event from the SessionLifecycleService: $msg"
                        )

                        super.handleMessage(msg)
                    }
                }
            }
            7 -> {
                handleThrottle(msg)
            }
            else -> {
                // Any other type code needs a GifFragment target. The query changes only when the
                // text differs, so repeated identical messages do not reset the list; on a change
                // the adapter's gifs are cleared with null.
                val gifFragment = target as GifFragment

                val query = gifFragment.viewModel.query
                val newQuery = msg.obj as String
                if (query.value != newQuery) {
                    query.value = newQuery

                    gifFragment.gifsRecyclerView.run {
                        i0(0)
                        (adapter as GifAdapter).setGifs(null)
                    }
                }
            }
        }
    }

    private fun updateConnection(c: AdjustableExecutor, info: NetworkInfo?) {
        // Maps the network to a pool size: not connected or connecting falls back to 3; Wi-Fi,
        // WiMAX and Ethernet get 4; on mobile, LTE, HSPAP and EHRPD get 3, UMTS, CDMA and EVDO get
        // 2, and GPRS and EDGE get 1, so an EDGE link runs one thread. Unlisted mobile subtypes
        // and other network types use 3.
        if (info == null || !info.isConnectedOrConnecting) {
            c.setThreadCount(3)
            return
        }

        when (info.type) {
            ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIMAX, ConnectivityManager.TYPE_ETHERNET ->
                c.setThreadCount(4)
            ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_LTE,
                TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_EHRPD ->
                    c.setThreadCount(3)
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B ->
                    c.setThreadCount(2)
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_EDGE ->
                    c.setThreadCount(1)
                else ->
                    c.setThreadCount(3)
            }
            else -> c.setThreadCount(3)
        }
    }

    companion object {

        /**
         * Lazily created toast handler shared by all post() calls, built on the main looper from
         * the first caller's context.
         */
        @JvmField
        var instance: MessageHandler? = null

        @JvmStatic
        fun post(context: Context, text: String) {
            // Builds a long toast message (arg1 1) carrying the text. The instance is created once
            // under the class lock with a second null check, so later calls ignore their context
            // argument.
            val message = Message.obtain()
            message.arg1 = 1
            message.obj = text
            if (instance == null) {
                synchronized(MessageHandler::class.java) {
                    if (instance == null) {
                        instance = MessageHandler(context)
                    }
                }
            }
            instance!!.sendMessage(message)
        }
    }

    private fun handleThrottle(msg: Message) {
        val adapter = target as ContactsAdapter
        // Pending messages with the same what are removed from the adapter's handler first, so
        // only the newest request of each kind stays queued there.
        adapter.handler.removeMessages(msg.what)
        when (msg.what) {
            1 -> {
                // what 1 requests a refresh: what 2 is sent at once when over a second has passed
                // since lastSeen, otherwise after 1000 ms. With lastSeen 5000, now 5500 delays and
                // now 6200 runs at once. After a refresh lastSeen is Long.MAX_VALUE, so the
                // difference is negative, the call is delayed, and lastSeen is reset to now to
                // start the next window.
                val currentTimeMillis = System.currentTimeMillis()
                val lastRefresh = adapter.lastSeen
                // Refresh at most once per second
                if (currentTimeMillis - lastRefresh > 1000L) {
                    sendEmptyMessageDelayed(2, 0L)
                    return
                }
                if (lastRefresh == Long.MAX_VALUE) {
                    adapter.lastSeen = System.currentTimeMillis()
                }
                sendEmptyMessageDelayed(2, 1000L)

                return
            }
            2 -> {
                // Setting lastSeen to Long.MAX_VALUE before the task makes the next what 1 wait a
                // full second instead of refreshing at once. run is called directly, so the task
                // finishes on this thread before handleThrottle returns.
                adapter.lastSeen = Long.MAX_VALUE
                TaskRunner(12, this).run()
                return
            }
            4 -> {
                while (true) {
                    // what 4 applies queued changes in the order removals, additions, updates,
                    // each drained until empty with the adapter lock held per item. Removing
                    // before adding means a contact queued for both ends up present.
                    val path = adapter.pendingRemovals.poll() as Contact? ?: break
                    synchronized(adapter) {
                        if (adapter.containsItem(path)) {
                            adapter.items.remove(path)
                            adapter.itemSet.remove(path)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                while (true) {
                    val path = adapter.pendingAdds.poll() as Contact? ?: break
                    synchronized(adapter) {
                        // Duplicates are skipped through containsItem; each new contact is
                        // appended at the end, kept in both items and itemSet, and sends a what 1
                        // refresh request.
                        if (!adapter.containsItem(path)) {
                            adapter.items.add(adapter.items.size, path)
                            adapter.itemSet.add(path)
                            adapter.handler.sendEmptyMessage(1)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                while (true) {
                    val path = adapter.pendingUpdates.poll() as Contact? ?: break
                    synchronized(adapter) {
                        // Updates for contacts no longer in the list are dropped; the rest only
                        // request a throttled refresh.
                        if (adapter.containsItem(path)) {
                            adapter.handler.sendEmptyMessage(1)
                        }
                    }
                }
                return
            }
        }
        // Codes 1, 2 and 4 return earlier; any other what reaches the base Handler.
        super.handleMessage(msg)
    }
}
