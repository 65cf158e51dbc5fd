/*
 * Collects standalone helpers that the rest of the app calls statically through the companion
 * object: coroutine bridges over Task results and a re-entrant mutex guard, startup dialog gating,
 * view-tree and list cleanup, image decoder sources and drawable rasterizing, JSON parsing into
 * roulette and invitation models, a lenient %s formatter, and AES/CBC payload encryption. Most
 * helpers stand alone. Both review helpers end in awaitTask, and releaseViewTree reads per-view
 * state through getViewTagState. encryptPayload and decryptPayload share one fixed layout that
 * interleaves hex IV and hex ciphertext, built on aesEncrypt and aesDecrypt. Many failures become
 * null, false or an empty string rather than exceptions.
 */
package utils

import app.useragent.UserAgent
import chat.ChatLoader
import app.support.ActionNames
import concurrent.AbstractFuture
import concurrent.Bounds
import concurrent.Loader
import concurrent.Range
import app.configurator.RemoteConfigurator
import gallery.ui.ConfirmDialogFragment
import app.login2.ErrorDialogFragment
import app.login2.SslIssueDialog
import disposal.ViewDisposable
import drawables.DrawableSizes
import encoding.HexEncoder
import files.FileSystemKind
import futures.FutureAdapter
import geometry.FloatRect
import cache.CachedResult
import image.AssetMetadata
import image.ByteBufferMetadata
import image.FileDescriptorMetadata
import image.HistoryPresenter
import image.RefreshSummaryContinuation
import app.imageloader.ImageOptions
import invitation.InvitationHolder
import invitation.InvitationRecipient
import invitation.InvitationType
import support.AppUtils as InvitationStatusParser
import loading.CoroutineLoader
import locking.LockElement
import locking.LockKey
import node.ChatInfo
import node.ResultValue
import app.heap.PlayCoreLogger
import app.roulette.RouletteProfile
import random.RandomBytes
import review.ReviewContext
import review.ReviewException
import review.ReviewInfo
import review.ReviewInfoImpl
import review.ReviewManager
import review.ReviewRequestCallback
import review.ReviewResultReceiver
import billing.service.ConnectAction
import reviewerrors.ReviewErrorCodes
import roulette.RouletteMatch
import security.SecurityUtils.logSecurityError
import sizing.Scale
import sizing.Size
import state.FieldValue
import app.ui2.BaseThemedActivity as BaseActivity
import viewtags.ViewTagState
import app.input.ViewTreeTraversal
import widget.RecyclableView

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import java.io.BufferedReader
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject

abstract class AppUtils {

    abstract fun onThreadBound(obj: Range, obj2: Thread?)

    abstract fun onSwapped(obj: Range, obj2: Range)

    /**
     * The three matches* hooks share one shape: a future plus two values of the same kind,
     * answered with a Boolean. The comparison itself belongs to the subclass.
     */
    abstract fun matchesRange(obj: AbstractFuture<*>, obj1: Range, obj2: Range): Boolean

    abstract fun matchesBounds(obj: AbstractFuture<*>, obj1: Bounds, obj2: Bounds): Boolean

    abstract fun matchesValue(obj: AbstractFuture<*>, obj1: Any?, obj2: Any?): Boolean

    companion object {
        @JvmField
        var ioScope: FieldValue? = null

        /**
         * Same contract as ioScope: null until some caller assigns it, with no synchronization
         * around reads or writes.
         */
        @JvmField
        var mainScope: FieldValue? = null

        /**
         * Turns a Task into a suspending call: the coroutine resumes with the task result or
         * rethrows its exception. The cancellation handler is empty, so cancelling the coroutine
         * leaves the task running. A listener that fires after cancellation resumes an
         * already-cancelled continuation, which kotlinx.coroutines ignores.
         */
        @JvmStatic
        suspend fun Task<Any?>.awaitTask(): Any? = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { }
            // A task that has already finished is answered at once without registering listeners;
            // its success flag picks between result and exception.
            if (isComplete) {
                if (isSuccessful) {
                    continuation.resume(result)
                } else {
                    val exception = exception!!
                    continuation.resumeWithException(exception)
                }
            } else {
                // Without an executor argument these listeners are called on the main thread, and
                // resumption is then dispatched to the coroutine's own dispatcher.
                addOnSuccessListener { continuation.resume(it) }
                addOnFailureListener { continuation.resumeWithException(it) }
            }
        }

        /**
         * Runs three checks in a fixed order, shows the dialog for the first one that applies and
         * returns true. False means no dialog was shown. Each branch returns, so at most one
         * dialog appears per call. Example: a remote minimum version of 120 against a versionCode
         * of 115 shows ConfirmDialogFragment, and the clock and chat checks are never reached.
         */
        @JvmStatic
        fun BaseActivity.showRequiredDialogIfNeeded(): Boolean {
            val remoteConfig = RemoteConfigurator.holder.getInstance(this)
            val userAgent = UserAgent.getInstance(this)
            // The remote-config integer is compared with the installed version code; equal values
            // do not trigger the dialog.
            if (remoteConfig.getInt("huaweiMinimalVersion") > userAgent.versionCode) {
                val requireFragmentManager = this.supportFragmentManager
                val fragment = ConfirmDialogFragment()
                fragment.show(requireFragmentManager, ConfirmDialogFragment::class.java.simpleName)
                return true
            }
            // Compares the device clock with a fixed epoch-millisecond constant, so the outcome
            // follows the local clock. The dialog receives sslIssue=false in its arguments.
            if (System.currentTimeMillis() < 1714200000000L) { // april 27 2024
                val requireFragmentManager2 = this.supportFragmentManager
                val fragment2 = SslIssueDialog()
                val fragmentExtras = Bundle()
                fragmentExtras.putBoolean("sslIssue", false)
                fragment2.arguments = fragmentExtras
                fragment2.show(requireFragmentManager2, SslIssueDialog::class.java.simpleName)
                return true
            }
            // Reached only when both earlier checks pass.
            if (!ChatLoader.isAvailable(this)) {
                val requireFragmentManager3 = this.supportFragmentManager
                // The message text comes from a string resource addressed by its raw numeric id.
                requireFragmentManager3.showMessageDialog(this.getString(2131886739))
                return true
            }
            return false
        }

        /**
         * Shows an ErrorDialogFragment on this manager, passing an explicit null title and the
         * given message in its argument bundle. The tag is the fragment class's simple name, so
         * every dialog from here shares one tag. Repeated calls add further fragments.
         */
        @JvmStatic
        fun androidx.fragment.app.FragmentManager.showMessageDialog(message: String?) {
            val fragment = ErrorDialogFragment()
            val fragmentExtras = Bundle()
            fragmentExtras.putString("title", null)
            fragmentExtras.putString("message", message)
            fragment.arguments = fragmentExtras
            fragment.show(this, ErrorDialogFragment::class.java.simpleName)
        }

        /**
         * Runs the block while holding the mutex, without deadlocking when the caller already
         * holds it. Mutex is not re-entrant, so a nested withLock on the same mutex inside one
         * coroutine would suspend forever. The LockElement placed in the context marks the mutex
         * as held, and nested calls that find it run the block directly. The lookup relies on
         * LockKey values built from the same mutex matching as context keys.
         */
        @JvmStatic
        suspend fun <T> ensureContextThenRun(block: Mutex, continuation: suspend () -> T): T {
            val key = LockKey(block)
            // Already running under this lock: run the block directly.
            if (coroutineContext[key] != null) {
                return continuation()
            }
            // The marker is installed before locking, so the block and anything it calls see it;
            // it leaves the context when withContext returns.
            return withContext(LockElement(key)) { block.withLock { continuation() } }
        }

        /**
         * Subtracts b from a and floors the result at 0, returning Integer.MAX_VALUE unchanged.
         * Examples: (10, 3) gives 7, (5, 8) gives 0 instead of -3, and (MAX_VALUE, 3) stays
         * MAX_VALUE.
         */
        @JvmStatic
        fun saturatingSubtract(a: Int, b: Int): Int {
            if (a == Integer.MAX_VALUE) {
                return a
            }
            val c = a - b
            return if (c < 0) 0 else c
        }

        /**
         * Picks one of four offsets from how position relates to the span between topPadding and
         * bottomPadding; snapAlignEnd changes which edge is measured. An empty or negative span
         * short-circuits to 0 when aligned, or to bottomPadding - topPadding when not. Traces with
         * topPadding 10 and bottomPadding 50 (span 40): unaligned, position 30 gives 20 and
         * position 5 gives 5. Aligned, position 30 gives 30 and position 45 gives 35.
         */
        @JvmStatic
        fun computeScrollDelta(position: Int, topPadding: Int, bottomPadding: Int, snapAlignEnd: Boolean): Int {
            return if (topPadding >= bottomPadding) {
                if (snapAlignEnd) 0 else bottomPadding - topPadding
            } else if (if (snapAlignEnd) bottomPadding - topPadding > position else topPadding <= position) {
                if (snapAlignEnd) position else position - topPadding
            } else if (if (snapAlignEnd) topPadding > position else bottomPadding - topPadding <= position) {
                if (snapAlignEnd) bottomPadding - topPadding else 0
            } else {
                if (snapAlignEnd) position - topPadding else position
            }
        }

        /**
         * Disposes everything registered on each view the traversal yields, in reverse
         * registration order. getViewTagState attaches an empty state to any visited view that has
         * none, so the walk leaves a tag on each view it touches. The disposables list is read but
         * not cleared here.
         */
        @JvmStatic
        fun View.releaseViewTree() {
            // The iterator builder runs the traversal lazily, producing each view only when
            // hasNext asks for it, so no list of the whole tree is built up front.
            val iterator = iterator<View> { with(ViewTreeTraversal(this@releaseViewTree)) { invoke() } }
            while (iterator.hasNext()) {
                val disposables = getViewTagState(iterator.next() as View).disposables
                // Release in reverse order of registration.
                for (index in disposables.lastIndex downTo 0) {
                    (disposables[index] as ViewDisposable).target.dispose()
                }
            }
        }

        /**
         * Orders two nullable values with null placed first. The identity check returns 0 for two
         * nulls or one shared instance before any compareTo call. Examples: (null, "b") gives -1,
         * ("a", null) gives 1, and ("a", "b") defers to compareTo and gives a negative number.
         */
        @JvmStatic
        fun <T : Comparable<T>> compareNullsFirst(first: T?, second: T?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        /**
         * Builds an ImageDecoder source for the image, or null when none of the handled forms
         * fits. A local file system with a resolvable file wins first; otherwise the metadata type
         * decides. A null result tells the caller that ImageDecoder cannot be used for this input.
         * An ErrnoException from seeking becomes null rather than being thrown.
         */
        @JvmStatic
        fun createImageDecoderSource(
            srcFile: RefreshSummaryContinuation,
            options: ImageOptions,
            strictMode: Boolean,
        ): ImageDecoder.Source? {
            if (srcFile.getFileSystem() == FileSystemKind.LOCAL) {
                val file = srcFile.getLocalFile()
                if (file != null) {
                    return ImageDecoder.createSource(file.toFile())
                }
            }
            return when (val data = srcFile.getMetadata()) {
                is AssetMetadata -> {
                    ImageDecoder.createSource(options.context.assets, data.path)
                }
                is FileDescriptorMetadata -> {
                    try {
                        val descriptor = data.descriptor
                        // The descriptor carries a start offset and its shared file position may
                        // have moved, so it is rewound to that offset before the decoder reads
                        // from it.
                        Os.lseek(descriptor.fileDescriptor, descriptor.startOffset, OsConstants.SEEK_SET)
                        ImageDecoder.createSource { descriptor }
                    } catch (e: ErrnoException) {
                        null
                    }
                }
                is HistoryPresenter -> {
                    // Decoding uses this app's own Resources, so only resource ids from this
                    // package are accepted; others give null.
                    if (data.packageName == options.context.packageName) {
                        ImageDecoder.createSource(options.context.resources, data.resId)
                    } else {
                        null
                    }
                }
                is ByteBufferMetadata -> {
                    // Only one combination is refused: strict mode below API 30 with a heap
                    // (non-direct) buffer. Example: API 29 with strictMode true and a heap buffer
                    // gives null, while the same buffer on API 30, or with strictMode false, is
                    // accepted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !strictMode || data.buffer.isDirect) {
                        ImageDecoder.createSource(data.buffer)
                    } else {
                        null
                    }
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Calls recycle on each child that is a RecyclableView, and ignores a null list. Only
         * views currently attached to the list are visited, because childCount and getChildAt
         * cover the on-screen rows rather than all adapter items.
         */
        @JvmStatic
        fun recycleListChildren(listView: AbsListView?) {
            if (listView != null) {
                for (i in 0 until listView.childCount) {
                    val child = listView.getChildAt(i)
                    if (child is RecyclableView) {
                        (child as RecyclableView).recycle()
                    }
                }
            }
        }

        /**
         * Unpacks two longs that each carry two 32-bit ints, high half first: value gives x and y,
         * offset gives width and height. The result is left x, top y, right x + width, bottom y +
         * height. Example: value (3 shl 32) or 4 and offset (10 shl 32) or 20 give 3, 4, 13, 24. A
         * half with its top bit set turns negative in toInt, so 0xffffffff gives -1.
         */
        @JvmStatic
        fun unpackRect(value: Long, offset: Long): CachedResult {
            val x: Int = (value shr 32 and 0xffffffff).toInt()
            val y: Int = (value and 0xffffffff).toInt()
            val width: Int = (offset shr 32 and 0xffffffff).toInt()
            val height: Int = (offset and 0xffffffff).toInt()

            return CachedResult(
                x,
                y,
                x + width,
                y + height
            )
        }

        /**
         * Rounds each edge separately with Math.round, which rounds halves toward positive
         * infinity. For example, 1.5 becomes 2 and -1.5 becomes -1, so a rect spanning -1.5..1.5
         * becomes -1..2.
         */
        @JvmStatic
        fun roundRect(rect: FloatRect): CachedResult =
            CachedResult(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

        /**
         * Rasterizes the drawable into a Bitmap of the resolved config. A BitmapDrawable whose
         * bitmap already has that config returns its own bitmap object, not a copy, when
         * allowInefficientConfig is set or the multiplier is exactly 1.0. Anything else is drawn
         * into a new bitmap. A null config, or one for which B1_2.u returns true, becomes
         * ARGB_8888.
         */
        @JvmStatic
        fun Drawable.drawableToBitmap(
            config: Bitmap.Config?,
            size: Size,
            scale: Scale,
            allowInefficientConfig: Boolean,
        ): Bitmap {
            // Fast path: if the input is a bitmap drawable and its config matches, we can return the bitmap immediately.
            val safeConfig = if (config == null || B1_2.u(config)) Bitmap.Config.ARGB_8888 else config
            if (this is BitmapDrawable && bitmap.config == safeConfig) {
                if (allowInefficientConfig) return bitmap
                // Here the multiplier only decides whether the existing bitmap can be reused; any
                // value other than 1.0 falls through to the redraw below.
                val dstSize = B1_2.h(bitmap.width, bitmap.height, size, scale, Size.ORIGINAL)
                val multiplier = B1_2.i(bitmap.width, bitmap.height, (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(), scale)
                if (multiplier == 1.0) return bitmap
            }

            // Slow path: draw the drawable into a new bitmap.

            // Fall back to 512 when the drawable has no intrinsic size.
            val newDr = mutate()
            // newDr comes from Drawable.mutate(), which may return this same object, so the bounds
            // changed below must be put back afterwards.
            var width = DrawableSizes.width(newDr)
            if (width <= 0) {
                width = 512
            }
            var height = DrawableSizes.height(newDr)
            if (height <= 0) {
                height = 512
            }

            // Scale the bitmap to the requested size.
            val dstSize = B1_2.h(width, height, size, scale, Size.ORIGINAL)
            // The packed Long from B1_2.h is split into its high and low 32 bits for B1_2.i, and
            // the Double it returns multiplies both sides.
            val multiplier = B1_2.i(width, height, (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(), scale)
            // Example: a 100 x 50 drawable with multiplier 1.5 yields a 150 x 75 bitmap. A
            // drawable with no intrinsic size starts at 512 x 512, so a multiplier of 0.5 gives
            // 256 x 256.
            val scaledWidth = (width * multiplier).roundToInt()
            val scaledHeight = (multiplier * height).roundToInt()
            val output = Bitmap.createBitmap(scaledWidth, scaledHeight, safeConfig)

            // Prepare the drawable to be drawn into the bitmap.
            val oldBounds = newDr.bounds
            // getBounds may hand back the drawable's own Rect, which setBounds then overwrites, so
            // the four edges are copied into ints first.
            val oldLeft: Int = oldBounds.left
            val oldTop: Int = oldBounds.top
            val oldRight: Int = oldBounds.right
            val oldBottom: Int = oldBounds.bottom
            // Sizing the bounds to the whole bitmap makes the drawable stretch to fill it.
            newDr.setBounds(0, 0, scaledWidth, scaledHeight)

            // Draw the drawable into the bitmap.
            val canvas = Canvas(output)
            newDr.draw(canvas)

            // Restore the drawable's old bounds.
            newDr.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            // The drawable ends with its original bounds, and the caller owns the returned bitmap.
            return output
        }

        /**
         * Puts text on the primary clip as plain text with a null label. Returns false without
         * touching the clipboard for a null context or for null or empty text, and true once the
         * clip is set.
         */
        @JvmStatic
        fun copyToClipboard(context: Context?, text: CharSequence?): Boolean {
            if (context == null || TextUtils.isEmpty(text)) return false
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(null as CharSequence?, text)
            clipboard.setPrimaryClip(clipData)
            return true
        }

        /**
         * Builds a RouletteMatch from a JSON body and a caller-supplied timestamp. The fields
         * roulette_id, user, uin, label, status_description and about_me are required and throw
         * JSONException when missing. Age and gender default to 0, and city defaults to an empty
         * string. The label passes through ActionNames.sanitize and falls back to the uin as text
         * when it comes out empty, so uin 42 with an empty label gives "42".
         */
        @JvmStatic
        fun parseRouletteMatch(timestamp: Long, body: JSONObject): RouletteMatch {
            val matchId = body.getString("roulette_id")
            val user = body.getJSONObject("user")
            val uin = user.getInt("uin")
            val age = user.optInt("age", 0)
            val label = user.getString("label")
            val gender = user.optInt("gender", 0)
            val city = user.optString("city")
            val description = user.getString("status_description")
            val aboutMe = user.getString("about_me")

            val userInfo = RouletteProfile(
                uin,
                age,
                gender,
                ActionNames.sanitize(label)
                    .ifEmpty { uin.toString() },
                ActionNames.sanitize(city),
                ActionNames.sanitize(description),
                ActionNames.sanitize(aboutMe)
            )

            return RouletteMatch(
                timestamp = timestamp,
                matchId = matchId,
                partner = userInfo
            )
        }

        /**
         * Returns an InvitationHolder only for a contact invitation. Any other subtype gives null,
         * including one that matches no InvitationType value and maps to UNKNOWN. Other subtypes
         * need only the subtype field. A contact body missing id, status, createdAt,
         * expirationDate or the recipient's id or label throws JSONException. chat is always null
         * here.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseContactInvite(body: JSONObject): InvitationHolder? {
            val type = body.getString("subtype")
            val kind = InvitationType.values().find { it.value == type } ?: InvitationType.UNKNOWN
            if (kind != InvitationType.CONTACT) return null
            val id = body.getString("id")
            val state = body.getString("status")
            // The status string goes through the support AppUtils fromValue, imported under an
            // alias because it shares this class's name.
            val status = InvitationStatusParser.fromValue(state)
            // The value is discarded, but the call still makes a missing or non-numeric createdAt
            // throw JSONException.
            body.getLong("createdAt")
            // expirationDate is scaled by 1000 before use, so 1,000 becomes 1,000,000.
            val expiredAt = body.getLong("expirationDate") * 1000

            val recipient = body.getJSONObject("recipient")
            val userId = recipient.getLong("id")
            val userName = recipient.getString("label")

            val userInfo = InvitationRecipient(
                userId = userId,
                label = userName
            )

            return InvitationHolder(
                id = id,
                createdAt = expiredAt,
                type = kind,
                status = status,
                chat = null,
                recipient = userInfo
            )
        }

        // True when current equals the value, or is the value wrapped in one balanced pair of parentheses.
        @JvmStatic
        fun parenthesizedEquals(current: String, parenthesizedSelected: String?): Boolean {
            if (current == parenthesizedSelected) {
                return true
            }
            // An empty string cannot be wrapped and already failed the equality test, so it is
            // rejected before any indexing.
            if (current.isEmpty()) {
                return false
            }
            // Depth counting checks that the parenthesis at index 0 closes exactly at the last
            // index. Traces against "a": "(a)" and "( a )" give true; "(a)(b)" closes at index 2,
            // not at the end, and gives false; "(a" ends at depth 1 and gives false. "((a))"
            // against "(a)" gives true, since only the outer pair is stripped.
            var depth = 0
            for ((index, char) in current.withIndex()) {
                if (index == 0 && char != '(') {
                    return false
                }
                if (char == '(') {
                    depth++
                } else if (char == ')') {
                    depth--
                    if (depth == 0 && index != current.length - 1) {
                        return false
                    }
                }
            }
            if (depth != 0) {
                return false
            }
            // Only the inner text is trimmed; current itself must start with '(' and end with ')'
            // exactly, with no surrounding spaces.
            return current.substring(1, current.length - 1).trim() == parenthesizedSelected
        }

        /**
         * Gives the wrapped value when result is a ResultValue, and null for any other result,
         * including null.
         */
        @JvmStatic
        fun ChatInfo.unwrapResultValue(): Any? = (result as? ResultValue)?.value

        /**
         * Creates the per-view state on first access and stores it under a fixed view-tag id, so
         * later calls for the same view return the same instance. Any other object stored under
         * that id makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun getViewTagState(view: View): ViewTagState =
            view.getTag(2131296989) as ViewTagState? ?: ViewTagState().also { view.setTag(2131296989, it) }

        /**
         * Uses the decor view's window token, so the keyboard hides whichever view holds focus. A
         * null activity or window makes this a no-op.
         */
        @JvmStatic
        fun hideKeyboard(hostActivity: Activity?) {
            if (hostActivity == null) return
            val window = hostActivity.window ?: return

            val inputManager = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }

        @JvmStatic
        fun createLoader(context: CoroutineContext, task: suspend CoroutineScope.() -> Any?): Loader =
            FutureAdapter.createFuture(CoroutineLoader(context, CoroutineStart.DEFAULT, task))

        /**
         * Shows the in-app review flow and suspends until it reports back. The cast accepts only a
         * ReviewInfoImpl and throws ClassCastException for any other ReviewInfo. A no-op info
         * completes at once with null. Otherwise PlayCoreDialogWrapperActivity starts with the
         * confirmation intent, the activity's current system UI visibility flags and a
         * ReviewResultReceiver holding the TaskCompletionSource, and awaitTask waits on that
         * source's task.
         */
        @JvmStatic
        suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
            reviewInfo as ReviewInfoImpl
            val completedTask: Task<Any?> = if (reviewInfo.isNoOp) {
                Tasks.forResult(null)
            } else {
                val startIntent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                startIntent.putExtra("confirmation_intent", reviewInfo.confirmationIntent)
                startIntent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val completionListener = TaskCompletionSource<Any?>()
                // The receiver is added in the same putExtra chain that feeds startActivity, so it
                // is in the intent before the wrapper activity starts; it is built on this
                // manager's handler.
                activity.startActivity(
                    startIntent.putExtra(
                        "result_receiver",
                        ReviewResultReceiver(handler, completionListener)
                    )
                )
                completionListener.task
            }
            completedTask.awaitTask()
        }

        /**
         * Requests review information and returns whatever the request task completes with, after
         * logging the package name. Without a connection it fails at once with a ReviewException
         * carrying status code -1. Otherwise it posts a ConnectAction to the connection's handler,
         * handing the same TaskCompletionSource to ConnectAction and to ReviewRequestCallback.
         */
        @JvmStatic
        suspend fun ReviewManager.requestInAppReview(): Any? {
            val localContext = context
            val id = arrayOf<Any?>(localContext.packageName)
            val logger: PlayCoreLogger = ReviewContext.logger
            logger.log("requestInAppReview (%s)", id)
            val task: Task<Any?>
            val mediaServiceClient = localContext.connection
            if (mediaServiceClient == null) {
                val id2 = arrayOfNulls<Any>(0)
                // The error log is written only when the PlayCore tag is loggable at ERROR level;
                // the failed task is created either way.
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        PlayCoreLogger.formatMessage(
                            logger.tag,
                            "Play Store app is either not installed or not the official version",
                            id2
                        )
                    )
                }
                // The status message is "Review Error(-1): " followed by the -1 entry of
                // ReviewErrorCodes.messages and a documentation link ending in the matching
                // ReviewErrorCodes.urls entry. When messages has no -1 entry, nothing follows the
                // prefix.
                task = Tasks.forException(
                    ReviewException(
                        Status(
                            -1,
                            String.format(
                                Locale.getDefault(),
                                "Review Error(%d): %s",
                                -1,
                                if (!ReviewErrorCodes.messages.containsKey(-1)) {
                                    ""
                                } else {
                                    ReviewErrorCodes.messages[-1] +
                                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                        ReviewErrorCodes.urls[-1] +
                                        ")"
                                }
                            ),
                            null,
                            null
                        )
                    )
                )
            } else {
                val completionListener = TaskCompletionSource<Any?>()
                // Posting hands the work to the connection's handler, so this call returns at once
                // and the await below does the waiting.
                mediaServiceClient.getHandler().post(
                    ConnectAction(
                        mediaServiceClient,
                        completionListener,
                        completionListener,
                        ReviewRequestCallback(localContext, completionListener, completionListener)
                    )
                )
                task = completionListener.task
            }
            return task.awaitTask()
        }

        /**
         * Replaces each %s in format with the next argument. Nulls print as "null". An argument
         * whose toString throws an Exception prints as "<class@hash threw ExceptionClass>", and
         * that exception is logged at WARNING. Surplus %s markers stay literal and surplus
         * arguments are appended in brackets. Examples: ("a=%s b=%s", 1) gives "a=1 b=%s", and
         * ("x", 1, 2) gives "x [1, 2]".
         */
        @JvmStatic
        fun buildMessage(format: String, vararg args: Any?): String {
            var builderPos: Int
            // The args array is overwritten in place with each argument's string form; a Java
            // caller that passes its own array to the varargs parameter sees that array changed.
            @Suppress("UNCHECKED_CAST")
            val processedArgs = args as Array<Any?>
            for (i in processedArgs.indices) {
                val arg = processedArgs[i]
                val stringValue = when {
                    arg == null -> "null"
                    else -> {
                        try {
                            arg.toString()
                        } catch (t: Exception) {
                            val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                            val logger = Logger.getLogger("com.google.common.base.Strings")
                            val level = Level.WARNING
                            val valueOf = objectToString
                            logger.log(
                                level,
                                if (valueOf.isNotEmpty()) {
                                    "Exception during lenientFormat for $valueOf"
                                } else {
                                    "Exception during lenientFormat for "
                                },
                                t
                            )
                            val thrownClassName = t.javaClass.name
                            "<$objectToString threw $thrownClassName>"
                        }
                    }
                }
                processedArgs[i] = stringValue
            }
            // The capacity reserves 16 characters per argument to limit resizing; longer arguments
            // simply grow the builder.
            val builder = StringBuilder(format.length + processedArgs.size * 16)
            var pos = 0
            var argIndex = 0
            // The loop stops at the first missing %s, leaving pos at the unconsumed tail of format
            // that is appended next.
            while (argIndex < processedArgs.size) {
                builderPos = format.indexOf("%s", pos)
                if (builderPos == -1) {
                    break
                }
                builder.append(format, pos, builderPos)
                builder.append(processedArgs[argIndex++])
                pos = builderPos + "%s".length
            }
            builder.append(format, pos, format.length)
            // Arguments left after every %s has been used are listed once at the end, as " [a,
            // b]".
            if (argIndex < processedArgs.size) {
                builder.append(" [")
                builder.append(processedArgs[argIndex++])
                while (argIndex < processedArgs.size) {
                    builder.append(", ")
                    builder.append(processedArgs[argIndex++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Appends 8,192-character chunks until read returns -1, and returns "" for an empty
         * reader. The reader is left open, and an IOException from read propagates.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(reader: BufferedReader): String {
            var read = 0
            val buffer = CharArray(0x2000)
            val to = StringBuilder()
            while (reader.read(buffer).also { read = it } >= 0) to.append(buffer, 0, read)
            return to.toString()
        }

        /**
         * Encrypts name with AES/CBC under key and a fresh random 16-byte IV, then hex-encodes
         * both and mixes them into one string that decryptPayload can split. Any failure is logged
         * and returns "", so "" means no result. Because the IV is new on each call, the same
         * input gives a different string every time.
         */
        @JvmStatic
        fun encryptPayload(name: String?, key: ByteArray?): String {
            if (TextUtils.isEmpty(name)) {
                logSecurityError("CBC", "encrypt 2 content is null")
                return ""
            }
            if (key == null) {
                logSecurityError("CBC", "encrypt 2 key is null")
                return ""
            }
            if (key.size < 16) {
                logSecurityError("CBC", "encrypt 2 key error: 2 key length less than 16 bytes.")
                return ""
            }
            val iv = RandomBytes.generate(16)
            val bDVal: ByteArray
            if (TextUtils.isEmpty(name)) {
                logSecurityError("CBC", "encrypt 5 content is null")
                bDVal = ByteArray(0)
            } else if (key.size < 16) {
                logSecurityError("CBC", "encrypt 5 key error: 5 key length less than 16 bytes.")
                bDVal = ByteArray(0)
            } else if (iv.size < 16) {
                logSecurityError("CBC", "encrypt 5 iv error: 5 iv length less than 16 bytes.")
                bDVal = ByteArray(0)
            } else {
                // Content is encoded as UTF-8 before encryption. aesEncrypt returns an empty array
                // on any cipher error, which the check below turns into "".
                bDVal = try {
                    aesEncrypt(name?.toByteArray(charset("UTF-8")), key, iv)
                } catch (e: UnsupportedEncodingException) {
                    logSecurityError("CBC", " cbc encrypt data error" + e.message)
                    ByteArray(0)
                }
            }
            if (bDVal.isEmpty()) return ""
            val shortStrIV = HexEncoder.encode(iv)
            val shortStrCipher = HexEncoder.encode(bDVal)
            // The mix needs a 32-character IV hex and a ciphertext hex of at least 32 characters,
            // which one padded AES block guarantees. In the output, positions 0-6 hold ciphertext,
            // 6-12 IV, 12-16 ciphertext, 16-26 IV, 26-32 ciphertext, 32-48 IV, and 48 onward the
            // rest of the ciphertext.
            if (TextUtils.isEmpty(shortStrIV) || TextUtils.isEmpty(shortStrCipher)) return ""
            // Interleave the hex ciphertext with the hex IV.
            return try {
                (shortStrCipher?.substring(0, 6) +
                    shortStrIV?.substring(0, 6) +
                    shortStrCipher.substring(6, 10) +
                    shortStrIV?.substring(6, 16) +
                    shortStrCipher.substring(10, 16) +
                    shortStrIV?.substring(16) +
                    shortStrCipher.substring(16))
            } catch (e: Exception) {
                // A substring beyond the end of either hex string lands here and yields "".
                logSecurityError("CBC", "mix exception: " + e.message)
                ""
            }
        }

        /**
         * Reverses encryptPayload: it takes the IV hex and ciphertext hex from fixed offsets,
         * decodes both, decrypts with key and returns UTF-8 text, or "" on any failure. Input
         * shorter than 48 characters makes the IV substring throw, which is caught and ends in "".
         * A wrong key usually ends in aesDecrypt's BadPaddingException branch, which also yields
         * "".
         */
        @JvmStatic
        fun decryptPayload(name: String?, key: ByteArray?): String {
            if (TextUtils.isEmpty(name)) {
                logSecurityError("CBC", "decrypt 2 content is null")
                return ""
            }
            if (key == null) {
                logSecurityError("CBC", "decrypt 2 key is null")
                return ""
            }
            if (key.size < 16) {
                logSecurityError("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.")
                return ""
            }
            // Split the interleaved hex IV and ciphertext.
            val shortStrIV = if (!TextUtils.isEmpty(name)) {
                try {
                    // The IV spans 6-12, 16-26 and 32-48 rejoin into 32 hex characters in the
                    // order encryptPayload wrote them.
                    name!!.substring(6, 12) + name.substring(16, 26) + name.substring(32, 48)
                } catch (e: Exception) {
                    logSecurityError("CBC", "getIv exception : " + e.message)
                    ""
                }
            } else {
                ""
            }
            val shortStrCipher = if (!TextUtils.isEmpty(name)) {
                try {
                    // The remaining spans, 0-6, 12-16, 26-32 and 48 to the end, rejoin into the
                    // ciphertext hex.
                    name!!.substring(0, 6) + name.substring(12, 16) + name.substring(26, 32) + name.substring(48)
                } catch (e: Exception) {
                    logSecurityError("CBC", "get encryptword exception : " + e.message)
                    ""
                }
            } else {
                ""
            }
            if (TextUtils.isEmpty(shortStrIV)) {
                logSecurityError("CBC", "decrypt 2 iv is null")
                return ""
            }
            if (TextUtils.isEmpty(shortStrCipher)) {
                logSecurityError("CBC", "decrypt 2 encrypt content is null")
                return ""
            }
            val iv = HexEncoder.decode(shortStrIV)
            var result = ""
            if (TextUtils.isEmpty(shortStrCipher)) {
                logSecurityError("CBC", "decrypt 4 content is null")
            } else if (key.size < 16) {
                logSecurityError("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.")
            } else if (iv.size < 16) {
                // An IV hex that decodes to fewer than 16 bytes ends here, leaving result as an
                // empty string.
                logSecurityError("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.")
            } else {
                try {
                    val bDVal = aesDecrypt(HexEncoder.decode(shortStrCipher), key, iv)
                    // An empty array from aesDecrypt decodes to "", so every decryption failure
                    // returns an empty string.
                    result = String(bDVal, charset("UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    logSecurityError("CBC", " cbc decrypt data error" + e.message)
                }
            }
            return result
        }

        /**
         * Encrypts content with AES in CBC mode with PKCS5 padding, returning the ciphertext or,
         * after logging, an empty array. Padding adds 1 to 16 bytes, so 5 bytes of content give 16
         * bytes and 16 give 32. The key check only requires at least 16 bytes, while AES takes 16,
         * 24 or 32, so a 20-byte key passes here and then fails at init with InvalidKeyException.
         * CBC also needs exactly 16 IV bytes, so a longer IV fails at init.
         */
        @JvmStatic
        fun aesEncrypt(content: ByteArray?, key: ByteArray?, iv: ByteArray?): ByteArray {
            if (content == null) {
                logSecurityError("CBC", "encrypt 6 content is null")
                return ByteArray(0)
            }
            // Empty content is refused, so an empty array from this method always means failure.
            if (content.isEmpty()) {
                logSecurityError("CBC", "encrypt 6 content length is 0")
                return ByteArray(0)
            }
            if (key == null) {
                logSecurityError("CBC", "encrypt 6 key is null")
                return ByteArray(0)
            }
            if (key.size < 16) {
                logSecurityError("CBC", "encrypt 6 key error: 6 key length less than 16 bytes.")
                return ByteArray(0)
            }
            if (iv!!.size < 16) {
                logSecurityError("CBC", "encrypt 6 iv error: 6 iv length less than 16 bytes.")
                return ByteArray(0)
            }
            val localSecretKey = SecretKeySpec(key, "AES")
            try {
                val localIvParameterSpec = IvParameterSpec(iv)
                val localCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                localCipher.init(Cipher.ENCRYPT_MODE, localSecretKey, localIvParameterSpec)
                return localCipher.doFinal(content)
            } catch (localNoSuchAlgorithmException: NoSuchAlgorithmException) {
                logSecurityError("CBC", "NoSuchAlgorithmException: " + localNoSuchAlgorithmException.message)
            } catch (localNoSuchPaddingException: NoSuchPaddingException) {
                logSecurityError("CBC", "NoSuchPaddingException: " + localNoSuchPaddingException.message)
            } catch (localInvalidKeyException: InvalidKeyException) {
                logSecurityError("CBC", "InvalidKeyException: " + localInvalidKeyException.message)
            } catch (localInvalidAlgorithmParameterException: InvalidAlgorithmParameterException) {
                logSecurityError("CBC", "InvalidAlgorithmParameterException: " + localInvalidAlgorithmParameterException.message)
            } catch (localIllegalBlockSizeException: IllegalBlockSizeException) {
                logSecurityError("CBC", "IllegalBlockSizeException: " + localIllegalBlockSizeException.message)
            } catch (localBadPaddingException: BadPaddingException) {
                logSecurityError("CBC", "BadPaddingException: " + localBadPaddingException.message)
            } catch (localNullPointerException: NullPointerException) {
                logSecurityError("CBC", "NullPointerException: " + localNullPointerException.message)
            }
            return ByteArray(0)
        }

        /**
         * Decrypts AES/CBC/PKCS5 ciphertext under key and iv, returning the plaintext bytes or,
         * after logging, an empty array. Ciphertext whose length is not a multiple of 16 fails
         * with IllegalBlockSizeException. A wrong key or damaged data usually fails the padding
         * check and is logged with the extra "key is not right" line.
         */
        @JvmStatic
        fun aesDecrypt(content: ByteArray, key: ByteArray?, iv: ByteArray?): ByteArray {
            if (content.isEmpty()) {
                logSecurityError("CBC", "decrypt 6 content length is 0")
                return ByteArray(0)
            }
            if (key == null) {
                logSecurityError("CBC", "decrypt 6 key is null")
                return ByteArray(0)
            }
            if (key.size < 16) {
                logSecurityError("CBC", "decrypt 6 key error: 6 key length less than 16 bytes.")
                return ByteArray(0)
            }
            if (iv == null) {
                logSecurityError("CBC", "decrypt 6 iv is null")
                return ByteArray(0)
            }
            if (iv.size < 16) {
                logSecurityError("CBC", "decrypt 6 iv error: 6 iv length less than 16 bytes.")
                return ByteArray(0)
            }
            val localSecretKey = SecretKeySpec(key, "AES")
            try {
                val localCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                localCipher.init(Cipher.DECRYPT_MODE, localSecretKey, IvParameterSpec(iv))
                return localCipher.doFinal(content)
            } catch (localNoSuchAlgorithmException: NoSuchAlgorithmException) {
                logSecurityError("CBC", "NoSuchAlgorithmException: " + localNoSuchAlgorithmException.message)
            } catch (localNoSuchPaddingException: NoSuchPaddingException) {
                logSecurityError("CBC", "NoSuchPaddingException: " + localNoSuchPaddingException.message)
            } catch (localInvalidKeyException: InvalidKeyException) {
                logSecurityError("CBC", "InvalidKeyException: " + localInvalidKeyException.message)
            } catch (localInvalidAlgorithmParameterException: InvalidAlgorithmParameterException) {
                logSecurityError("CBC", "InvalidAlgorithmParameterException: " + localInvalidAlgorithmParameterException.message)
            } catch (localIllegalBlockSizeException: IllegalBlockSizeException) {
                logSecurityError("CBC", "IllegalBlockSizeException: " + localIllegalBlockSizeException.message)
            } catch (localBadPaddingException: BadPaddingException) {
                logSecurityError("CBC", "BadPaddingException: " + localBadPaddingException.message)
                logSecurityError("CBC", "key is not right")
            } catch (localNullPointerException: NullPointerException) {
                logSecurityError("CBC", "NullPointerException: " + localNullPointerException.message)
            }
            return ByteArray(0)
        }
    }
}
