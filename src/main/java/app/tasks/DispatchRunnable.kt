/*
 * Runs one of many small, unrelated jobs on whatever thread executes it, picking the job from an
 * integer kind and treating two untyped values as that job's inputs. Each branch casts payload and
 * argument to the types it expects, so a mismatched pair fails with a ClassCastException when the
 * job runs, not when it is built. The jobs include thread setup, completing futures and task
 * sources, re-enqueueing work by id, text selection, caching, latch release, serial-executor
 * chaining, notification and invitation updates, and forwarding to static ad helpers. Besides the
 * primary constructor, two constructors fix the kind and put the values in the right slots for the
 * serial-executor and animation-list jobs.
 */
package app.tasks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.os.SystemClock
import android.text.Selection
import android.text.Spannable
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.work.impl.WorkDatabase
import app.roulette.DispatchRunnable as BackgroundTask
import app.cache.TextCache
import ads.AdOpener
import future.AbstractFuture as SettableTask
import app.chat5.BodyPart
import app.contacts4.ContactFilterCoroutine
import app.contacts4.ContactViewModel
import app.coroutines.CoroutineLauncher
import app.crash.CrashReporter
import app.dispatch.Dispatcher
import h3.h_2 as FontHolder
import holders.FutureHolder
import app.input.MultiHolder
import app.invitations.Invitation
import app.invitations.InvitationHolder
import app.invitations.InvitationState
import app.invitations.state
import app.latch.LatchTask
import app.listeners.ListenerEvent
import app.listeners.ListenerHandle
import app.listeners.ListenerOwner
import app.invitations.InvitationManager
import app.notifications.NotificationCenter
import app.notifications.NotificationState
import app.priority.Priority
import app.scheduling.ScopeSupport
import app.scheduling.TaskQueue
import app.sending.SendRuntime
import app.sending.SendTarget
import app.service.ResultNotifier
import app.service.ServiceCall
import listeners.ListenerSlot
import app.text.TextLimiter
import app.text.TextStore
import app.tokens.TokenProvider
import app.views.ViewBinder
import app.views.ViewHolder
import app.work.SerialExecutor
import app.work.WorkEnqueuer
import app.workdb.RoomQuery
import app.workspec.WorkSpecRef
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.h2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.internal.measurement.u2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONArray
import org.json.JSONException
import pl.pellefen.chat.ui.AnimatedTextView
import pl.pellefen.chat.ui.MessagePartView
import pl.pellefen.preferences.SettingsFragment

/**
 * The three constructor values are read-only and read only inside run, so each instance always
 * performs the same job with the same inputs however often it is run.
 */
class DispatchRunnable(
    val kind: Int,
    val payload: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val factory = payload as NamedThreadFactory
                val work = argument as Runnable
                // The priority and the strict-mode policy are applied to the calling thread before
                // the work runs, so the work inherits both; a null policy leaves the thread's
                // current policy unchanged.
                Process.setThreadPriority(factory.threadPriority)
                factory.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                work.run()
            }
            1 -> {
                val call = payload as Callable<*>
                val holder = argument as FutureHolder
                val task = holder.target as SettableTask
                // Either the callable's value or its exception completes the future, so a waiter
                // is never left hanging when the call throws.
                try {
                    task.set(call.call())
                } catch (error: Exception) {
                    task.setException(error)
                }
            }
            2 -> {
                val target = payload as WorkSpecRef
                val id = (argument as UUID).toString()
                WorkEnqueuer.enqueue(target, id)
            }
            3 -> {
                val db = payload as WorkDatabase
                val target = argument as WorkSpecRef
                val dao = db.u()
                // The query has one bound parameter, the tag, and selects ids of work specs
                // carrying that tag whose state is outside the excluded set.
                val query = RoomQuery.acquire(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)",
                )
                query.bindString(1, "offline_ping_sender_work")
                val database = dao.database
                database.b()
                val cursor = database.m(query)
                // The cursor is fully read into a list, and the cursor is closed and the query
                // released in the finally block, even if reading throws, before any id is
                // enqueued.
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                // Each matching id is enqueued separately against the same target; with no
                // matches, nothing is enqueued.
                for (id in ids) {
                    WorkEnqueuer.enqueue(target, id)
                }
            }
            4 -> {
                val view = payload as AnimatedTextView
                val part = argument as MessagePartView
                val spannable = view.text as Spannable
                // The same uptime is used for the event's down time, with event time one
                // millisecond later, so the synthetic release follows the long click.
                val uptimeMillis = SystemClock.uptimeMillis()
                val range = (part.boundPart as BodyPart).selectionRange()
                // A part with a selection range selects exactly that span, for example (3, 8)
                // selects characters 3 to 7; a null range selects the whole text.
                if (range != null) {
                    Selection.setSelection(spannable, range.first, range.second)
                } else {
                    Selection.selectAll(spannable)
                }
                view.performLongClick()
                // Synthetic touch-screen ACTION_UP at the far corner of the view
                val event = MotionEvent.obtain(
                    uptimeMillis,
                    1L + uptimeMillis,
                    MotionEvent.ACTION_UP,
                    view.width / 1.0f,
                    view.height / 1.0f,
                    0,
                )
                event.source = InputDevice.SOURCE_TOUCHSCREEN
                view.dispatchTouchEvent(event)
                // The part is flagged as selecting only after the long click and the synthetic
                // release have been dispatched.
                part.selecting = true
            }
            5 -> {
                val action = payload as ResultNotifier
                action.displayMessage(argument as String, false)
            }
            6 -> {
                val call = payload as ServiceCall
                val text = argument as String
                val textCache = call.cacheHolder.textCache
                // The text is cut down to a limit of 1024 before comparison, so two long inputs
                // that differ only past that limit count as equal.
                val limited = TextLimiter.limit(1024, text)
                val reference = textCache.currentText as AtomicMarkableReference<String?>
                // The read, compare and set happen under one lock on the reference, so two
                // concurrent callers cannot both see the old value and both store.
                synchronized(reference) {
                    val current = reference.reference
                    if (limited == current) {
                        // This return leaves run entirely, so an unchanged value submits no
                        // background task.
                        return
                    }
                    reference.set(limited, true)
                }
                (textCache.dispatcher as Dispatcher).executor.submit(BackgroundTask(5, textCache))
            }
            7 -> {
                val cache = payload as TextCache
                val value = argument as List<*>
                (cache.store as TextStore).put(cache.key as String, value)
            }
            8 -> {
                val step = payload as FontHolder
                step.a(argument as Typeface)
            }
            9 -> {
                val task = payload as LatchTask
                val latch = argument as CountDownLatch
                try {
                    val queue = task.queue
                    val priority = Priority.HIGHEST
                    // The upload goes to the queue's target re-created with the highest priority.
                    val target = (queue.target as SendTarget).withPriority(priority)
                    SendRuntime.getInstance().uploader.upload(target, 1)
                } catch (error: Exception) {
                    // Failures are ignored so the latch is always released
                }
                // Because the exception is caught above, this countdown runs whether or not the
                // upload succeeded.
                latch.countDown()
            }
            10 -> {
                val command = argument as Runnable
                val serial = payload as SerialExecutor
                try {
                    // The finally block calls scheduleNext even when the command throws, so the
                    // serial chain keeps advancing while the exception still propagates to the
                    // caller.
                    command.run()
                } finally {
                    serial.scheduleNext()
                }
            }
            11 -> {
                val owner = payload as NotificationCenter
                val invitation = argument as Invitation
                // Iterating a copy-on-write set walks a snapshot, so listeners added or removed
                // during the loop cause no ConcurrentModificationException and are not seen by
                // this pass.
                for (slot in owner.listeners as CopyOnWriteArraySet<ListenerSlot>) {
                    when (slot.kind) {
                        // This listener kind ignores invitations
                        0 -> {}
                        else -> {
                            val viewModel = slot.owner as ContactViewModel
                            // Every other slot kind starts a filtering coroutine in its view
                            // model's scope, with the invitation and view model as inputs.
                            CoroutineLauncher.launch(
                                ScopeSupport.scopeOf(viewModel),
                                null,
                                null,
                                ContactFilterCoroutine(invitation, viewModel, null),
                                3,
                            )
                        }
                    }
                }
            }
            12 -> {
                val infos = payload as JSONArray
                val owner = argument as NotificationCenter
                // Each array entry is handled on its own: a JSONException, such as a missing state
                // or id key, is reported and the loop moves on to the next entry.
                for (i in 0 until infos.length()) {
                    try {
                        val jsonObject = infos.getJSONObject(i)
                        val state = AdOpener.parseInteger<NotificationState>(jsonObject.getString("state"))
                        val entry = owner.findNotification(jsonObject.getString("id"))
                        // An id with no matching notification is skipped quietly, so unknown
                        // entries never change state.
                        if (entry != null) {
                            owner.setNotificationState(entry, state)
                        }
                    } catch (error: JSONException) {
                        CrashReporter.report(error)
                    }
                }
            }
            13 -> {
                val holder = payload as InvitationManager
                // The message is shown with the owner's context for the short toast duration.
                Toast.makeText(holder.context as Context, argument as String, Toast.LENGTH_SHORT).show()
            }
            14 -> {
                val holder = payload as InvitationHolder
                val manager = argument as InvitationManager
                val state = holder.state
                // Only invitations that are waiting or hidden become deleted; any other state is
                // left as it is.
                if (state == InvitationState.WAITING || state == InvitationState.HIDDEN) {
                    manager.setVisibility(holder, InvitationState.DELETED)
                }
            }
            15 -> {
                val source = payload as ListenerOwner
                val callback = argument as ListenerHandle
                // The event is posted with kind 0, the callback and the owner, through the owner's
                // event channel rather than being called here.
                source.events.post(ListenerEvent(0, callback, source))
            }
            16 -> {
                // Kinds 16 through 23 only unpack the payload and argument and pass both to a
                // static helper on the payload's class.
                val owner = payload as AppLovinFullscreenActivity
                val invocationTimeMs = argument as Long
                AppLovinFullscreenActivity.c(owner, invocationTimeMs)
            }
            17 -> {
                val list = payload as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.a(list, argument as h2_2)
            }
            18 -> {
                val view = payload as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.a(view, argument as MotionEvent)
            }
            19 -> {
                val list = payload as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.t(list, argument as WebView)
            }
            20 -> {
                val ad = payload as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.p(ad, argument as AppLovinAd)
            }
            21 -> {
                val list = payload as com.applovin.impl.sdk.nativeAd.b_2
                com.applovin.impl.sdk.nativeAd.b_2.e(list, argument as AppLovinNativeAdImpl)
            }
            22 -> {
                val targetView = payload as ImageView
                val resource = argument as Bitmap
                ImageViewUtils.b(targetView, resource)
            }
            23 -> {
                val listener = payload as AppLovinAdapterAdViewListener
                AppLovinAdapterAdViewListener.a(listener, argument as AppLovinAd)
            }
            24 -> {
                val source = payload as FirebaseMessaging
                val target = argument as TaskCompletionSource<Any?>
                try {
                    // The fetched value or the thrown exception completes the task source, so its
                    // task always finishes.
                    target.setResult(source.a())
                } catch (error: Exception) {
                    target.setException(error)
                }
            }
            25 -> {
                val provider = payload as TokenProvider
                val target = argument as TaskCompletionSource<Any?>
                try {
                    // As with the kind above, any failure from the provider becomes the task's
                    // exception instead of escaping run.
                    target.setResult(provider.getToken())
                } catch (error: Exception) {
                    target.setException(error)
                }
            }
            26 -> {
                val serial = payload as SerialExecutor
                val command = argument as Runnable
                // This kind behaves the same as kind 10, with the executor as payload and the
                // command as argument.
                try {
                    command.run()
                } finally {
                    serial.scheduleNext()
                }
            }
            27 -> {
                val animations = payload as ArrayList<Any?>
                val holder = argument as ViewHolder
                // The holder is removed and its final state applied only if it is still in the
                // list, so a second run for the same holder does nothing.
                if (animations.contains(holder)) {
                    animations.remove(holder)
                    val view: View = holder.fragment.rootView
                    val finalState = holder.finalState
                    u2.a(finalState, view)
                }
            }
            28 -> {
                val fragment = payload as MultiHolder
                val dialog = argument as SettingsFragment.PasswordDialogFragment
                // Both the dialog's settings fragment and its profile must be non-null here;
                // otherwise the non-null assertion throws a NullPointerException.
                val settings = dialog.settingsFragment!!
                val profile = settings.profile!!
                // The save-password flag is set to true for the profile's number.
                fragment.updateSavePassword(profile.number, true)
            }
            else -> {
                val queue = payload as TaskQueue
                val task = argument as Runnable
                // A full queue rejects the offer, and the job throws instead of dropping the task;
                // draining happens only after a successful offer.
                if (!queue.pending.offer(task)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.drain()
            }
        }
    }

    /**
     * Builds the serial-executor job of kind 10, putting the executor in the payload slot and the
     * command in the argument slot.
     */
    constructor(list: Runnable, serial: SerialExecutor) : this(10, serial, list)

    /**
     * Builds the animation-list job of kind 27 from the list and the holder; the binder is not
     * stored.
     */
    constructor(list: ArrayList<Any>, holder: ViewHolder?, binder: ViewBinder) : this(
        27,
        list,
        holder,
    )
}
