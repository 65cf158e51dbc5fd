/*
 * A single class that serves many unrelated roles, chosen by the constructor used. Each
 * constructor records a kind and fills the payload and extra slots with the objects that the
 * matching methods later cast back. These roles include loading an avatar bitmap in a coroutine
 * and awaiting it, handling failed HTTP calls through a RequestController, moving text cursors
 * with a TextPaint, saving and reading an installation JSON file, caching avatar URIs, and
 * guarding p_2 lookups with a lock. A method works only on an instance built by the constructor
 * that stored the types it casts; any other instance fails with ClassCastException or a null
 * error.
 */
package app.cache

import H2.n_2
import I.s_2
import J3.A_2
import J3.l_2
import J3.x_2
import L4.r_2
import N8.K_2
import N8.M_2
import Q2.p_2
import Rb.N_2
import Rb.g_2
import V0.E_2
import V0.I_2
import V0.f_2
import Z3.k_2
import a4.i_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.text.TextPaint
import android.text.TextUtils
import android.view.WindowInsetsAnimation
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import api.JsonResult
import app.avatar.AvatarUrls
import avatars.AvatarSource
import com.google.android.gms.internal.ads.X3
import com.google.android.gms.internal.ads.Y3_2
import com.google.android.gms.internal.measurement.u2
import com.google.android.gms.internal.measurement.v1_2
import config.Configurator
import d5.y_2
import fonts.TypefaceRunnable
import h3.h_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.regex.Matcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import l0.J0_2
import logging.AppLogger
import m0.L_2
import model.StatusResult
import app.flow2.e_2
import org.json.JSONException
import org.json.JSONObject
import pl.pellefen.core.PelleFenApplication
import requests.RequestController
import runnables.MessageRunnable
import v.S_2
import x0.q_2

/**
 * Each interface override is meaningful for one construction shape only, because payload and extra
 * hold different types per kind.
 */
class ImageHelper : n_2, X3, O6.a_2, g_2<Any?>, i1.b_2, L_2 {
    /**
     * Every constructor sets this once, and only toString and the two switching constructors
     * branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * The primary slot, e.g. a Context for kind 2, a Configurator for the default Context
     * constructor, or the File that getInstallationFile resolves lazily.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The secondary slot, e.g. the Deferred bitmap, the URI cache, a lock object, a TextPaint or a
     * RequestController.
     */
    @JvmField
    var extra: Any? = null

    companion object {
        @Volatile
        @JvmField
        var instance: ImageHelper? = null

        @JvmStatic
        suspend fun loadBitmap(helper: ImageHelper, source: AvatarSource?, fallbackId: Int): Bitmap? {
            val appContext = helper.payload as Context
            // Converts 72 dp to pixels with rounding: at density 2.0 this is 72*2+0.5 = 144.5,
            // truncated to 144.
            val size = (72.0f * appContext.resources.displayMetrics.density + 0.5f).toInt()
            val point = Point(size, size)
            val max = Math.max(point.x, point.y)
            // With no source, the request data is built from the fallback id alone.
            val data = if (source != null) source.toAvatarData() else AvatarData(fallbackId)
            val builder = Z3.e_2(appContext)
            builder.c = data
            v1_2.a(max)
            val width = a4.a_2(max)
            v1_2.a(max)
            val height = a4.a_2(max)
            val targetSize = i_2(width, height)
            builder.o = a4.e_2(targetSize)
            builder.q = a4.d_2.EXACT
            builder.p = a4.g_2.FILL
            Z3.j.a(builder, c4.a_2())
            k_2.a
            builder.m = s_2(2131230959)
            val request = builder.a()
            val loader = A_2.a(appContext)
            val result = (loader as x_2).c(request)
            // A null image ends the load with null before any drawing.
            val image: l_2 = (result as Z3.l_2).a() ?: return null
            val imageWidth = image.width
            val imageHeight = image.height
            val isBitmapImage = image is J3.a_2
            // Keeps the decoded bitmap's own config when there is one, and falls back to ARGB_8888
            // for non-bitmap images or a null config.
            var config: Bitmap.Config? = null
            if (isBitmapImage) {
                config = (image as J3.a_2).a.config
            }
            if (config == null) {
                config = Bitmap.Config.ARGB_8888
            }
            if (isBitmapImage) {
                // reuse the decoded bitmap when it already matches the requested size and config
                val decoded = (image as J3.a_2).a
                if (decoded.width == imageWidth && decoded.height == imageHeight && decoded.config == config) {
                    return decoded
                }
            }
            // Otherwise the image is drawn onto a new bitmap of its reported size through a
            // Canvas.
            val bitmap = Bitmap.createBitmap(imageWidth, imageHeight, config)
            image.b(Canvas(bitmap))
            return bitmap
        }

        @JvmStatic
        fun dispatchOnPositioned(node: I_2) {
            if (node.L > 0) {
                val state = node.E.d
                if (state == E_2.Idle && !node.r() && !node.s() && !node.M && node.J()) {
                    var current: q_2? = node.D.g as q_2
                    // The head's d must carry bit 0x100, the same value passed to f_2.t; otherwise
                    // no entry of this node is scanned.
                    if ((current!!.d and 0x100) != 0) {
                        while (current != null) {
                            if ((current.c and 0x100) != 0) {
                                var delegate: q_2? = current
                                var stack: e_2<q_2>? = null
                                while (delegate != null) {
                                    if (delegate is V0.o_2) {
                                        delegate.o0(f_2.t(delegate, 256))
                                    } else if ((delegate.c and 0x100) != 0 && delegate is V0.l_2) {
                                        var child: q_2? = delegate.p
                                        var count = 0
                                        while (child != null) {
                                            if ((child.c and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    delegate = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = e_2(arrayOfNulls<q_2>(16))
                                                    }
                                                    if (delegate != null) {
                                                        stack.b(delegate)
                                                        delegate = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.f
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next delegate from f_2.f(stack), and the inner
                                    // loop ends once that is null.
                                    delegate = f_2.f(stack)
                                }
                            }
                            // Scanning stops at the first entry whose d lacks the bit, so later
                            // entries are never examined.
                            if ((current.d and 0x100) == 0) {
                                break
                            }
                            current = current.f
                        }
                    }
                }
                // K is cleared for every node with positive L, even when the Idle checks failed.
                // Children are then iterated up to c, not the backing array length.
                node.K = false
                val children = node.A()
                val content = children.a
                val size = children.c
                for (i in 0 until size) {
                    dispatchOnPositioned(content[i] as I_2)
                }
            }
        }

        @JvmStatic
        fun getInstance(context: Context): ImageHelper {
            // Double-checked locking on the volatile instance. Only the first caller's context is
            // used, and kind 0 requires the application context to be a PelleFenApplication.
            val current = instance
            if (current == null) {
                synchronized(ImageHelper::class.java) {
                    var created = instance
                    if (created == null) {
                        // Goes through the default branch of the Context constructor, so the first
                        // call can throw IllegalStateException when no Configurator is returned.
                        created = ImageHelper(context, 0)
                        instance = created
                    }
                    return created
                }
            }
            return current
        }
    }

    constructor(kind: Int, o: Any?) {
        this.kind = kind
        this.extra = o
    }

    constructor(kind: Int, o: Any?, o1: Any?) {
        this.kind = kind
        this.payload = o
        this.extra = o1
    }

    /**
     * The argument order is reversed relative to the kind-first constructor: the first argument
     * goes to extra and the comparable goes to payload.
     */
    constructor(o: Any?, comparable: Comparable<*>?, kind: Int) {
        this.kind = kind
        this.extra = o
        this.payload = comparable
    }

    /**
     * Every kind except 12 starts with payload as an e_2 over a 16-slot array, while kind 12
     * leaves both slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {}
            else -> {
                this.payload = e_2(arrayOfNulls<I_2>(16))
            }
        }
    }

    /**
     * payload holds the strategies that g applies first, and extra holds the a6.e_2 that g falls
     * back to.
     */
    constructor(b: Array<O6.a_2>) {
        kind = 5
        this.payload = b
        this.extra = a6.e_2()
    }

    /**
     * Starts the avatar load at once, and fetchBitmap later awaits the Deferred stored in extra.
     */
    constructor(context: Context, coroutineScope: CoroutineScope, e: AvatarSource?, i: Int, s: String) {
        kind = 2
        // Must be assigned before the async block is launched, because loadBitmap casts payload to
        // Context.
        this.payload = context.applicationContext
        System.currentTimeMillis()
        this.extra = coroutineScope.async { loadBitmap(this@ImageHelper, e, i) }
    }

    /**
     * Kind 11 stores Resources and its package name for getStringByName. Any other kind needs a
     * PelleFenApplication and a Configurator, creates the URI cache used by getAvatarUrl, and
     * registers a MemoryTrimCallback for this instance.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                y_2.h(context)
                val resources = context.resources
                this.payload = resources
                this.extra = resources.getResourcePackageName(2131886315)
            }
            else -> {
                val applicationContext = context.applicationContext as PelleFenApplication
                this.payload = Configurator.holder.getInstance(applicationContext) as Configurator?
                if (this.payload == null) {
                    throw IllegalStateException("Configurator cannot be null")
                }
                // The cache is created with 100, while getAvatarUrl clears it whenever its c value
                // reaches 1000.
                this.extra = S_2(100)
                context.registerComponentCallbacks(MemoryTrimCallback(0, this))
            }
        }
    }

    /**
     * Kind 14 keeps a synchronized HashMap in extra, so concurrent puts and gets on it are
     * serialized.
     */
    constructor(b: Z6.b_2) {
        kind = 14
        this.extra = Collections.synchronizedMap(HashMap<Any, Any>())
        this.payload = b
    }

    /**
     * Kind 16 stores a plain Object in extra whose only role is to serve as the monitor for the
     * p_2 accessors below.
     */
    constructor(b: p_2) {
        kind = 16
        this.payload = b
        this.extra = Any()
    }

    /**
     * Kind 7 converts both inset bounds with L1.b_2.c, and toString prints the results.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 7
        this.payload = L1.b_2.c(bounds.lowerBound)
        this.extra = L1.b_2.c(bounds.upperBound)
    }

    /**
     * Option 0 is Paint.CURSOR_AFTER, applied left-to-right over the whole text. The next cursor
     * after i is returned only if another cursor also exists after it; otherwise the result is -1.
     */
    override fun a(i: Int): Int {
        val textPaint = extra as TextPaint
        val charSequence = payload as CharSequence
        val cursor = textPaint.getTextRunCursor(charSequence, 0, charSequence.length, false, i, 0)
        return if (cursor == -1 || (extra as TextPaint).getTextRunCursor(charSequence, 0, charSequence.length, false, cursor, 0) == -1) -1 else cursor
    }

    /**
     * Works like a but uses option 2, Paint.CURSOR_BEFORE: the previous cursor is returned only
     * when yet another one precedes it.
     */
    override fun b(i: Int): Int {
        val textPaint = extra as TextPaint
        val charSequence = payload as CharSequence
        val cursor = textPaint.getTextRunCursor(charSequence, 0, charSequence.length, false, i, 2)
        return if (cursor == -1 || (extra as TextPaint).getTextRunCursor(charSequence, 0, charSequence.length, false, cursor, 2) == -1) -1 else cursor
    }

    /**
     * Sets the group's S to Int.MAX_VALUE, then reposts the adapter's runnable. Removing it first
     * leaves at most one pending copy on the handler.
     */
    override fun c(preference: Preference) {
        (payload as PreferenceGroup).S = Int.MAX_VALUE
        val adapter = extra as H2.x_2
        val mainThreadHandler: Handler = adapter.m
        val syncRunnable: Runnable = adapter.n
        mainThreadHandler.removeCallbacks(syncRunnable)
        mainThreadHandler.post(syncRunnable)
    }

    /**
     * Logs the URL held in payload together with the error text, then passes null to c of the r_2
     * in extra.
     */
    override fun d(y3: Y3_2) {
        val message = y3.toString()
        M4.k_2.i("Failed to load URL: ${payload as String}\n${message}")
        (extra as r_2).c(null)
    }

    /**
     * Only non-successful responses are processed. At most one user message is produced per
     * failure: a read error, a parse error, a status-specific message, or the generic HTTP
     * fallback. The request key in payload is then removed from pendingRequests.
     */
    override fun e(call: Rb.d_2<Any?>, response: N_2<Any?>) {
        val controller = extra as RequestController
        val httpResponse: K_2 = response.a
        val code = httpResponse.d
        if (!httpResponse.d()) {
            val errorBody: M_2? = response.c
            var handled = true
            var errorShown = false
            // For 401 the body is never read, so string stays null and handled is false. The
            // generic HTTP message is then posted.
            val string: String? = if (code == 401) {
                null
            } else {
                try {
                    errorBody!!.d()
                } catch (e: IOException) {
                    // When reading the body fails, this message is shown and errorShown stops the
                    // generic message from following it.
                    controller.showMessage(2131886343)
                    errorShown = true
                    null
                }
            }

            if (string != null) {
                var result: JsonResult? = null
                try {
                    val resultJson: JSONObject = JSONObject(string).getJSONObject("result")
                    result = JsonResult(1, resultJson)
                } catch (e: JSONException) {
                    AppLogger.log("Response: " + string)
                    AppLogger.logException(e)
                    controller.showMessage(2131886755)
                    errorShown = true
                }
                // After a JSONException, result stays null, so status is null. handled then
                // becomes true because errorShown was set, and the generic message is skipped.
                val status = if (result != null) result.value as StatusResult? else null
                if (status != null) {
                    val resultCode = status.code
                    // Every status code branch leaves handled true. Code 26 shows nothing and
                    // instead passes TRUE to j on the controller's state.
                    if (resultCode == 26) {
                        (controller.state as B8.f0_2<Any?>).j(null, java.lang.Boolean.TRUE)
                    } else if (resultCode != 4) {
                        if (resultCode != 6) {
                            if (resultCode != 21) {
                                if (resultCode != 24) {
                                    // An unlisted code such as 30 is formatted into a string
                                    // resource and posted to the controller's handler as a
                                    // MessageRunnable of kind 13.
                                    val text: String = (controller.context as Context).getString(2131886752, Integer.valueOf(resultCode))
                                    (controller.handler as Handler).post(MessageRunnable(13, controller, text))
                                } else {
                                    controller.showMessage(2131886749)
                                }
                            } else {
                                // result code 21 shows no message
                            }
                        } else {
                            controller.showMessage(2131886751)
                        }
                    } else {
                        controller.showMessage(2131886750)
                    }
                } else {
                    handled = errorShown
                }
            } else {
                handled = errorShown
            }
            if (!handled) {
                // Reached when a body was read but no message was shown, e.g. a 401, or a result
                // object with no StatusResult.
                val text: String = (controller.context as Context).getString(2131886427, u2.g(code, "HTTP "))
                (controller.handler as Handler).post(MessageRunnable(13, controller, text))
            }
            (controller.pendingRequests as CopyOnWriteArraySet<String>).remove(payload as String)
        }
    }

    /**
     * A single Paint.CURSOR_BEFORE lookup with no second check, so it returns -1 only when no
     * earlier cursor exists.
     */
    override fun f(i: Int): Int {
        val textPaint = extra as TextPaint
        val charSequence = payload as CharSequence
        return textPaint.getTextRunCursor(charSequence, 0, charSequence.length, false, i, 2)
    }

    /**
     * Arrays of at most 1024 frames pass through unchanged. Otherwise the first strategy in
     * payload runs (the loop covers one index only), and if its output is still longer than 1024
     * the a6.e_2 in extra reduces it further.
     */
    override fun g(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = payload as Array<O6.a_2>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) break
            trimmed = strategy.g(elements)
        }
        return if (trimmed.size > 1024) {
            (extra as a6.e_2).g(trimmed)
        } else {
            trimmed
        }
    }

    /**
     * A single Paint.CURSOR_AFTER lookup, the one-step counterpart of a.
     */
    override fun h(i: Int): Int {
        val textPaint = extra as TextPaint
        val cs = payload as CharSequence
        return textPaint.getTextRunCursor(cs, 0, cs.length, false, i, 0)
    }

    /**
     * When the reader's group value is negative, the wrapped list is returned unchanged. Otherwise
     * the collection from W8.d_2.d for that group is placed before the wrapped items.
     */
    override fun j(integer: Int?): List<Any?> {
        val items: List<Any?> = (payload as L_2).j(null)
        val reader = extra as J0_2
        val group = reader.v_3
        if (group < 0) {
            return items
        }
        return (W8.d_2.d(reader, integer, group, reader.F(group, reader.b)) as Collection<Any?>) + items
    }

    /**
     * Holds the same extra monitor as getWorkSpecs, getWorkSpecById and removeWorkSpec, so these
     * four calls never overlap on the p_2.
     */
    fun containsId(j1: A3.j): Boolean {
        synchronized(extra!!) {
            return (payload as p_2).a.containsKey(j1)
        }
    }

    /**
     * Resolves the file once, using double-checked locking on this instance. The name is the
     * prefix, the d() value of the s6.f_2 in extra, and .json, placed inside that object's
     * filesDir, and a() is called on that object first.
     */
    fun getInstallationFile(): File {
        if (payload as File? == null) {
            synchronized(this) {
                if (payload as File? == null) {
                    (extra as s6.f_2).a()
                    val file = File((extra as s6.f_2).a.filesDir, "PersistedInstallation." + (extra as s6.f_2).d() + ".json")
                    payload = file
                }
            }
        }
        return payload as File
    }

    /**
     * Returns null when there is no stored response or when s is null or empty. Otherwise it
     * delegates to f.a on the response's a.
     */
    fun resolveText(s: String?): String? {
        val response = payload as N_2<*>?
        return if (response == null || TextUtils.isEmpty(s)) null
        else response.a.f.a(s)
    }

    /**
     * Removes the request key before showing the generic error, whereas e removes it only after
     * its messages.
     */
    override fun p(call: Rb.d_2<Any?>, e1: Throwable) {
        val controller = extra as RequestController
        (controller.pendingRequests as CopyOnWriteArraySet<String>).remove(payload as String)
        controller.showMessage(2131886755)
    }

    /**
     * Suspends until the load launched by the kind-2 constructor finishes. await rethrows any
     * exception from loadBitmap, and a recycled bitmap is rejected with IllegalStateException.
     */
    suspend fun fetchBitmap(): Bitmap? {
        val bitmap = (extra as Deferred<Bitmap?>).await()
        if (bitmap != null && bitmap.isRecycled) {
            throw IllegalStateException("Check failed.")
        }
        return bitmap
    }

    /**
     * Matcher.end is exclusive, so until covers exactly the matched indices. Both calls throw
     * IllegalStateException if no successful match came before.
     */
    fun getMatchRange(): IntRange {
        val matcher = payload as Matcher
        return matcher.start() until matcher.end()
    }

    /**
     * getIdentifier returns 0 when the package stored by the kind-11 constructor has no string
     * with that name, and that case becomes null.
     */
    fun getStringByName(s: String): String? {
        val packageName = extra as String
        val resources = payload as Resources
        val identifier = resources.getIdentifier(s, "string", packageName)
        return if (identifier == 0) {
            null
        } else {
            resources.getString(identifier)
        }
    }

    /**
     * Synchronized because the S_2 cache is shared, with keys built from all four arguments. A URI
     * that cannot be built is cached as Uri.EMPTY, so it is not rebuilt on every call, and EMPTY
     * is turned back into null on return.
     */
    @Synchronized
    fun getAvatarUrl(i: Int, i2: Int, l: Long, s: String): Uri? {
        val thumbnailKey = ThumbnailKey(i, i2, l, s)
        var uri = (extra as S_2).get(thumbnailKey) as Uri?
        if (uri == null) {
            uri = AvatarUrls.buildAvatarUri(i, i2, l, (payload as Configurator).getValue("avatarsDownloadUrl"), s)
            if (uri == null) {
                uri = Uri.EMPTY
            }
            // The whole cache is cleared at once, rather than dropping single entries, once its c
            // value reaches 1000.
            if ((extra as S_2).c >= 1000) {
                (extra as S_2).clear()
            }
            (extra as S_2).put(thumbnailKey, uri)
        }
        if (uri == Uri.EMPTY) {
            return null
        }
        return uri
    }

    /**
     * Only kind 7 has a custom form, printing both converted bounds, and every other kind uses
     * Object's default.
     */
    public override fun toString(): String {
        when (kind) {
            7 -> {
                return "Bounds{lower=" + (payload as L1.b_2) + " upper=" + (extra as L1.b_2) + "}"
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Serializes the entry to JSON, writes it as UTF-8 to a temp file in filesDir, and then
     * renames that file onto the installation file. JSONException and IOException end the call
     * without rethrowing.
     */
    fun saveInstallation(entry: b7.a_2) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.a)
            json.put("Status", y1.e_2.b(entry.b))
            json.put("AuthToken", entry.c)
            json.put("RefreshToken", entry.d)
            json.put("TokenCreationEpochInSecs", entry.f)
            json.put("ExpiresInSecs", entry.e)
            json.put("FisError", entry.g)

            (extra as s6.f_2).a()
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", (extra as s6.f_2).a.filesDir)
            FileOutputStream(tempFile).use { fileOutputStream ->
                val bytes = json.toString().toByteArray(Charsets.UTF_8)
                fileOutputStream.write(bytes)
            }
            // A failed rename throws an IOException, which the catch below absorbs, so the earlier
            // installation file is left as it was.
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Result code 0 sends a TypefaceRunnable with the result's value to the executor. Any other
     * code sends a Q1.a_2 carrying that code, and both receive the h_2 callback from payload.
     */
    fun onTypefaceResult(result: Q1.g_2) {
        val executor = extra as Q1.k_2
        val callback = payload as h_2
        val resultCode = result.b
        if (resultCode == 0) {
            executor.execute(TypefaceRunnable(19, callback, result.a))
            return
        }
        executor.execute(Q1.a_2(resultCode, 0, callback))
    }

    /**
     * Reads the whole installation file in 16384-byte chunks. A missing or unreadable file, or
     * invalid JSON, produces an empty object, so every field falls back to its default.
     */
    fun readInstallation(): b7.a_2 {
        var jsonObject: JSONObject
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                jsonObject = JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            jsonObject = JSONObject()
        } catch (e: JSONException) {
            jsonObject = JSONObject()
        }
        val fid = jsonObject.optString("Fid", null)
        val status = jsonObject.optInt("Status", 0)
        val authToken = jsonObject.optString("AuthToken", null)
        val refreshToken = jsonObject.optString("RefreshToken", null)
        val tokenCreationEpoch = jsonObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = jsonObject.optLong("ExpiresInSecs", 0L)
        val fisError = jsonObject.optString("FisError", null)
        // Status is used as an index into y1.e_2.c(5), so the default 0 selects the first entry. A
        // zero entry throws NullPointerException.
        val registrationStatus = y1.e_2.c(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }

        val missing: String = if (registrationStatus == 0) " registrationStatus" else ""

        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return b7.a_2(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresIn,
            tokenCreationEpoch,
            fisError
        )
    }

    /**
     * The lookup by string id runs under the shared extra monitor, the same lock used by the other
     * p_2 accessors.
     */
    fun getWorkSpecs(workSpecId: String): List<Any?> {
        synchronized(extra!!) {
            return (payload as p_2).d(workSpecId)
        }
    }

    /**
     * Runs under the same monitor as containsId, so it does not overlap with removeWorkSpec.
     */
    fun getWorkSpecById(id: A3.j): s3.j? {
        synchronized(extra!!) {
            return (payload as p_2).e(id)
        }
    }

    /**
     * Holds the extra monitor while calling g on the p_2, so no other accessor runs during the
     * removal.
     */
    fun removeWorkSpec(j1: A3.j): s3.j? {
        synchronized(extra!!) {
            return (payload as p_2).g(j1)
        }
    }

}
