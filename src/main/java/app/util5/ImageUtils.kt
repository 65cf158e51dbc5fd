/*
 * Collects static helpers in a companion object. They pack and unpack little-endian integers and
 * zero-terminated strings, round with NaN checks and clamping, and map contact, member, profile
 * and status type codes to drawable resource ids. They also decode okio sources into bitmaps or
 * drawables, build notifications from JSON, and draw Compose layers, shadows and back handlers.
 * The icon lookups chain from interlocutor to contact to a type code, and the two type tables fall
 * back to the mutable `primaryIconRes` and `primarySmallIconRes` fields. Both decoders read
 * through an `M3.b_2` wrapper and rethrow any IOException found in its `c` field once decoding
 * ends.
 */
package app.util5

import A.G_2
import A.K_2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EdgeEffect

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.account.AccountState
import app.chat5.Member
import app.contacts2.Contact
import app.notifications.Notification2
import app.notifications.NotificationCenter
import profile.Profile

import com.google.android.gms.common.api.internal.m_2
import com.google.android.gms.internal.measurement.B1_2

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Collections
import java.util.Locale

import l0.J0_2
import l0.n_2
import l0.s_2

import okio.Source
import okio.buffer
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses supply `accepts` and `convert`, and may override either `buildClient` overload. The
 * base versions of both overloads end in an UnsupportedOperationException.
 */
abstract class ImageUtils {

    open fun buildClient(
        context: Context?,
        looper: Looper?,
        settings: xb.a_2?,
        options: Any?,
        connectionCallbacks: c5.h_2?,
        failureListener: c5.i_2?,
    ): c5.c_2 {
        // The casts make this call resolve to the `m_2` overload. A non-null callback that is not
        // an `m_2` fails here with ClassCastException, and null values pass through unchanged.
        return buildClient(context, looper, settings, options, connectionCallbacks as m_2?, failureListener as m_2?)
    }

    open fun buildClient(
        context: Context?,
        looper: Looper?,
        settings: xb.a_2?,
        options: Any?,
        connectionCallbacks: m_2?,
        failureListener: m_2?,
    ): c5.c_2 {
        // This is reached from both overloads unless a subclass overrides one of them.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    abstract fun accepts(value: U0.g_2?): Boolean

    abstract fun convert(value: U0.g_2?): Any?

    companion object {

        @JvmField
        var primarySmallIconRes = 2131231055

        @JvmField
        var primaryIconRes = 2131231056

        @JvmField
        var cachedIcon: J0.f_2? = null

        @JvmField
        var emojiEventsIcon: vector.ImageVector? = null

        // Closes groups until the writer's current group encloses the given index.
        @JvmStatic
        fun popUntilIndex(writer: J0_2, applier: l0.c_2, index: Int) {
            while (true) {
                val current = writer.v_3
                // The loop stops when the index lies strictly between the current group value
                // `v_3` and `writer.u`, or when both are 0. For example, with `v_3` 5 and `u` 12,
                // index 8 returns at once, while index 12 or 5 keeps closing groups.
                if (index > current && index < writer.u || current == 0 && index == 0) {
                    return
                }
                writer.N()
                // `applier.k()` runs only for groups where `writer.x` is true on the current
                // value. Every other group is just closed through `N()` and `j()`.
                if (writer.x(writer.v_3)) {
                    applier.k()
                }
                writer.j()
            }
        }

        @JvmStatic
        fun readIntLE(bytes: ByteArray, offset: Int): Int {
            // Each byte is masked with 0xff so a negative byte does not sign-extend into the
            // higher bits. For example, the bytes 78 56 34 12 give 0x12345678. Reading needs
            // `offset + 3` to be inside the array, or it throws ArrayIndexOutOfBoundsException.
            val byte0 = bytes[offset].toInt() and 0xff
            val byte1 = bytes[offset + 1].toInt() and 0xff
            val byte2 = bytes[offset + 2].toInt() and 0xff
            return (bytes[offset + 3].toInt() and 0xff) shl 24 or (byte2 shl 16) or (byte1 shl 8) or byte0
        }

        @JvmStatic
        fun readLongLE(bytes: ByteArray, offset: Int): Long {
            // Each byte is widened to Long before shifting. An Int shifted by 32 or more wraps its
            // shift count, so byte 4 would land back on bit 0. `putLongLE` writes the same order,
            // so the two round-trip.
            return (bytes[offset].toInt() and 0xff).toLong() or
                ((bytes[offset + 1].toInt() and 0xff).toLong() shl 8) or
                ((bytes[offset + 2].toInt() and 0xff).toLong() shl 16) or
                ((bytes[offset + 3].toInt() and 0xff).toLong() shl 24) or
                ((bytes[offset + 4].toInt() and 0xff).toLong() shl 32) or
                ((bytes[offset + 5].toInt() and 0xff).toLong() shl 40) or
                ((bytes[offset + 6].toInt() and 0xff).toLong() shl 48) or
                ((bytes[offset + 7].toInt() and 0xff).toLong() shl 56)
        }

        @JvmStatic
        fun readShortLE(bytes: ByteArray, offset: Int): Short {
            // The result is narrowed to a signed Short. Bytes 34 12 give 0x1234, but 00 80 give
            // -32768.
            val low = bytes[offset].toInt() and 0xff
            return ((bytes[offset + 1].toInt() and 0xff) shl 8 or low).toShort()
        }

        // Reads a zero-terminated string; a length of 0 means "up to the end of the array".
        @JvmStatic
        fun readString(start: Int, length: Int, charsetName: String?, bytes: ByteArray): String {
            // Bounds are checked only when a length is given. With length 0, the scan below is
            // limited only by the array size.
            if (length != 0 && start + length > bytes.size) {
                throw ArrayIndexOutOfBoundsException("SString.read()")
            }

            var i = start
            // The scan stops at the first zero byte inside the window. For "ab\0cd" from 0, both
            // length 0 and length 5 return "ab".
            while (i < bytes.size && (i < start + length || length == 0)) {
                if (bytes[i] == 0.toByte()) {
                    try {
                        // A null `charsetName` fails the `!!` with a NullPointerException, and an
                        // unknown name also throws. Both are caught, and the same bytes are
                        // decoded with the platform default charset instead.
                        return String(bytes, start, i - start, charset(charsetName!!))
                    } catch (e: Exception) {
                        return String(bytes, start, i - start, Charset.defaultCharset())
                    }
                }
                i++
            }
            // No zero byte was found. Length 0 takes everything from `start` to the end of the
            // array.
            if (length == 0) {
                try {
                    return String(bytes, start, bytes.size - start, charset(charsetName!!))
                } catch (e: Exception) {
                    return String(bytes, start, bytes.size - start, Charset.defaultCharset())
                }
            }
            // With a nonzero length and no terminator, exactly `length` bytes are decoded.
            return try {
                String(bytes, start, length, charset(charsetName!!))
            } catch (e: Exception) {
                String(bytes, start, length, Charset.defaultCharset())
            }
        }

        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Out-of-range values clamp instead of wrapping. `Math.round(Double)` returns a Long,
            // and narrowing 3e9 with `toInt` would give a negative number, so 3e9 yields
            // Int.MAX_VALUE here. Inside the range, halves round up: 2.5 gives 3 and -2.5 gives
            // -2.
            if (value > 2.147483647E9) {
                return Int.MAX_VALUE
            }
            if (value < -2.147483648E9) {
                return Int.MIN_VALUE
            }
            return Math.round(value).toInt()
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // `Math.round(Float)` already saturates to the Int range, so infinities give
            // Int.MAX_VALUE or Int.MIN_VALUE without an explicit check.
            return Math.round(value)
        }

        @JvmStatic
        fun roundToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // `Math.round(Double)` saturates to the Long range, so only NaN needs rejecting.
            return Math.round(value)
        }

        // Bit 4 of the mask marks the clip argument as defaulted: clip then follows the elevation.
        @JvmStatic
        fun withShadow(modifier: x0.r_2, elevation: Float, shape: E0.H_2, mask: Int): x0.r_2 {
            val clip = if (mask and 4 != 0) {
                // `Float.compareTo` orders NaN above every number, so a NaN elevation counts as
                // positive here. It then gets a clip and a shadow element.
                elevation.compareTo(0f) > 0
            } else {
                false
            }
            val shadowColor = E0.v_2.a
            // The clip is only ever true when elevation is positive, so this test reduces to
            // elevation <= 0. In that case the modifier is returned untouched.
            if (elevation.compareTo(0f) <= 0 && !clip) {
                return modifier
            }
            // The same colour is passed for both colour slots of the element.
            return modifier.e(ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, shadowColor))
        }

        @JvmStatic
        fun writeIntLE(stream: ByteArrayOutputStream, value: Int) {
            // The bytes are written lowest first: 0x12345678 goes out as 78 56 34 12, which
            // `readIntLE` reads back.
            val low = (value and 0xff).toByte()
            try {
                stream.write(low.toInt())
                stream.write((value shr 8 and 0xff).toByte().toInt())
                stream.write((value shr 16 and 0xff).toByte().toInt())
                stream.write((value shr 24 and 0xff).toByte().toInt())
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun putIntLE(bytes: ByteArray, offset: Int, value: Int) {
            // The byte order matches `readIntLE`. The array must have room for four bytes from
            // `offset`.
            bytes[offset] = (value and 0xff).toByte()
            bytes[offset + 1] = (value shr 8 and 0xff).toByte()
            bytes[offset + 2] = (value shr 16 and 0xff).toByte()
            bytes[offset + 3] = (value shr 24 and 0xff).toByte()
        }

        @JvmStatic
        fun putLongLE(offset: Int, value: Long, bytes: ByteArray) {
            bytes[offset] = (value and 0xffL).toInt().toByte()
            bytes[offset + 1] = (value shr 8 and 0xffL).toInt().toByte()
            bytes[offset + 2] = (value shr 16 and 0xffL).toInt().toByte()
            bytes[offset + 3] = (value shr 24 and 0xffL).toInt().toByte()
            bytes[offset + 4] = (value shr 32 and 0xffL).toInt().toByte()
            bytes[offset + 5] = (value shr 40 and 0xffL).toInt().toByte()
            bytes[offset + 6] = (value shr 48 and 0xffL).toInt().toByte()
            bytes[offset + 7] = (value shr 56 and 0xffL).toInt().toByte()
        }

        // Registers a navigation handler with the dispatcher of the nearest owner, searching the view tree if none is provided.
        @JvmStatic
        fun BackHandler(isEnabled: j8.a_2, onBack: j8.e_2<*, *, *>, composer: s_2, changed: Int) {
            composer.d0(-478801182)
            // Bit value 4 marks `isEnabled` as changed and 2 as unchanged. Likewise, 32 marks
            // `onBack` as changed and 16 as unchanged.
            val dirty = (if (composer.h(isEnabled)) 4 else 2) or changed or (if (composer.h(onBack)) 32 else 16)
            // The body is skipped (`composer.W()`) only when 0x13 masks to 18, meaning both
            // arguments are flagged unchanged and bit 0 is clear. Any change, or bit 0 being set,
            // runs the body.
            if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
                val currentOnBack = l0.b_2.x(onBack, composer)
                var scopeSlot = composer.O()
                val empty = n_2.a
                // Each slot follows the same pattern. A value from `composer.O()` identical to
                // `n_2.a` means nothing is stored yet, so a new value is built and passed to
                // `composer.m0`; otherwise the stored value is reused.
                if (scopeSlot === empty) {
                    scopeSlot = l0.b_2.l(composer)
                    composer.m0(scopeSlot)
                }
                val coroutineScope = scopeSlot as y8.u_2
                var handlerSlot = composer.O()
                // The handler is built only once per slot. It takes the `isEnabled.a()` value and
                // `onBack` value current at that moment, plus the coroutine scope. Later changes
                // reach it only through the update and effect slots below.
                if (handlerSlot === empty) {
                    val value = currentOnBack.getValue() as j8.e_2<*, *, *>
                    val enabled = isEnabled.a() as Boolean
                    val newHandler = E2.b_2(enabled)
                    handlerSlot = newHandler
                    newHandler.c = coroutineScope
                    newHandler.d = value
                    composer.m0(handlerSlot)
                }
                val handler = handlerSlot as E2.b_2
                val handlerChanged = composer.h(handler) or composer.f(currentOnBack) or composer.h(coroutineScope)
                var updateSlot = composer.O()
                // The update block is rebuilt whenever the handler, the `currentOnBack` holder or
                // the scope reports a change.
                if (handlerChanged || updateSlot === empty) {
                    updateSlot = B3.u_2(handler, coroutineScope, currentOnBack, 2)
                    composer.m0(updateSlot)
                }
                l0.b_2.h(updateSlot as j8.a_2, composer)
                val enabledChanged = composer.h(handler) or ((dirty and 0xe) == 4)
                var effectSlot = composer.O()
                var found: D2.d_2? = null
                if (enabledChanged || effectSlot === empty) {
                    effectSlot = E2.c_2(handler, isEnabled, null)
                    composer.m0(effectSlot)
                }
                l0.b_2.f(effectSlot as j8.e_2<*, *, *>, isEnabled, composer)
                var dispatcherOwner = composer.j(E2.a_2.a) as D2.d_2?
                if (dispatcherOwner == null) {
                    composer.c0(950836184)
                    // When the composition local yields no owner, the view tree is searched. The
                    // walk starts at the local view and goes up through `B1_2.o`, taking the first
                    // view tagged 2131297256 with a `D2.d_2`. It stops when a parent is not a
                    // View.
                    var view = composer.j(AndroidCompositionLocals_androidKt.f) as View?
                    while (view != null) {
                        val tagged = view.getTag(2131297256) as? D2.d_2
                        if (tagged != null) {
                            found = tagged
                            break
                        }
                        val parent = B1_2.o(view)
                        view = parent as? View
                    }
                    composer.q(false)
                    dispatcherOwner = found
                } else {
                    composer.c0(950834231)
                    composer.q(false)
                }
                // It throws only when neither the composition local nor the view-tree walk
                // produced an owner.
                if (dispatcherOwner == null) {
                    throw IllegalStateException("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner")
                }
                val dispatcher = dispatcherOwner.c()
                val dispatcherChanged = composer.h(dispatcher) or composer.h(handler)
                var registerSlot = composer.O()
                // Registration through `G_2` is rebuilt when the dispatcher or the handler
                // changes, so a new dispatcher gets the same handler.
                if (dispatcherChanged || registerSlot === empty) {
                    registerSlot = G_2(9, dispatcher, handler)
                    composer.m0(registerSlot)
                }
                l0.b_2.c(dispatcher, registerSlot as j8.c_2, composer)
            } else {
                composer.W()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                // The restart scope stores a `K_2` built from `changed`, `isEnabled` and `onBack`.
                // Later recompositions rerun with the same arguments.
                restartScope.d = K_2(changed, 8, isEnabled, onBack)
            }
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            val high = val1.toRawBits().toLong()
            // `val1`'s bits fill the high 32 bits and `val2`'s the low 32. The mask matters: -0f
            // has bits 0x80000000, which as a Long sign-extends to 0xFFFFFFFF80000000. Without the
            // mask, that would overwrite `val1`'s half.
            return (val2.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseNotification(param: JSONObject, manager: NotificationCenter): Notification2 {
            // Every `getString` and `getLong` here throws JSONException when its key is missing or
            // cannot be converted, so all of these fields are mandatory.
            val id = param.getString("id")
            // Both timestamps are multiplied by 1000 before use.
            val expiresAt = param.getLong("expiresAt") * 1000L
            val releaseAt = param.getLong("releaseAt") * 1000L
            val subType = param.getString("subtype")
            val target = param.getString("target")
            val action = param.getString("action")
            val state = param.getString("state")
            val template = param.getString("template")
            // A missing "sender" gives -1. A present "sender" without an integer "id" throws.
            val senderId = if (param.has("sender")) param.getJSONObject("sender").getInt("id") else -1
            param.optInt("priority", 5)

            val params = param.optJSONObject("args")
            val paramsMap: Map<String, Any>
            // A missing or empty "args" object yields an immutable empty map. Otherwise the
            // entries are copied into a HashMap, and any key whose `get` throws is skipped
            // silently.
            if (params != null && params.length() > 0) {
                val keys = params.keys()
                val map = HashMap<String, Any>()
                paramsMap = map
                while (keys.hasNext()) {
                    try {
                        val key = keys.next()
                        map[key] = params.get(key)
                    } catch (e: JSONException) {
                    }
                }
            } else {
                paramsMap = emptyMap()
            }

            // The constructor takes `releaseAt` before `expiresAt` and `state` before `target`, an
            // order that differs from the order the fields are read above.
            return Notification2(id, releaseAt, expiresAt, state, target, action, subType, template, senderId, manager, paramsMap)
        }

        @JvmStatic
        fun createInstance(type: Class<*>): androidx.lifecycle.ViewModel {
            return try {
                // Only a no-argument constructor is used. If it is missing or inaccessible, or the
                // class is abstract, the result is a RuntimeException. An exception thrown inside
                // the constructor arrives as an InvocationTargetException, which is not caught
                // here. A non-ViewModel type fails with ClassCastException.
                type.getDeclaredConstructor().newInstance() as androidx.lifecycle.ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $type", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $type", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $type", e)
            }
        }

        @JvmStatic
        fun decodeBitmap(source: Source, options: O7.v_2): Bitmap {
            val exceptionSource = M3.b_2(source, 2)
            // The whole source is read into memory first. `O7.e_2(options, 0)` goes to
            // ImageDecoder as the header callback.
            val bitmap = ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(ByteBuffer.wrap(exceptionSource.buffer().readByteArray())),
                O7.e_2(options, 0),
            )
            // Decoding may finish even though the wrapper recorded a read failure. Checking `c`
            // afterwards makes that failure surface instead of returning a bitmap built from
            // partial bytes.
            val e = exceptionSource.c as IOException?
            if (e != null) {
                throw e
            }
            return bitmap
        }

        // Before API 30 GIFs are decoded frame by frame into an animation drawable.
        @JvmStatic
        fun decodeDrawable(context: Context, source: Source, options: O7.v_2): Drawable {
            val exceptionSource = M3.b_2(source, 2)
            val buffered = exceptionSource.buffer()
            val drawable: Drawable
            if (Build.VERSION.SDK_INT >= 30) {
                // From API 30 every format goes to ImageDecoder, with `O7.e_2(options, 1)` as the
                // header callback.
                drawable = ImageDecoder.decodeDrawable(
                    ImageDecoder.createSource(ByteBuffer.wrap(buffered.readByteArray())),
                    O7.e_2(options, 1),
                )
            } else {
                // `rangeEquals` compares buffered bytes without consuming them, so the full stream
                // is still available to the decoders below. `isWebp` needs both the match at
                // offset 0 and a match at offset 8. `isGif` is tested only when `isWebp` is false,
                // and needs a match at 0 plus either of two matches at 3.
                val isRiff = buffered.rangeEquals(0L, O7.A_2.b)
                val isWebp = isRiff && buffered.rangeEquals(8L, O7.A_2.c)
                val isGif = !isWebp && buffered.rangeEquals(0L, O7.A_2.d) &&
                    (buffered.rangeEquals(3L, O7.A_2.e) || buffered.rangeEquals(3L, O7.A_2.f))
                if (isGif) {
                    val bytes = buffered.readByteArray()
                    val stream: InputStream = ByteArrayInputStream(bytes)
                    val gifDrawable = v7.a_2()
                    // A BufferedInputStream with a 32768-byte buffer wraps the stream unless it
                    // already is one. A ByteArrayInputStream never is, so the wrapper is always
                    // added here.
                    val input = if (!BufferedInputStream::class.java.isInstance(stream)) {
                        BufferedInputStream(stream, 32768)
                    } else {
                        stream
                    }
                    val decoder = v7.c_2()
                    decoder.g = 1
                    decoder.x = ByteArray(256)
                    decoder.y = 0
                    decoder.z = 0
                    decoder.A = 0
                    decoder.B = false
                    decoder.C = 0
                    decoder.K = false
                    gifDrawable.a = decoder
                    decoder.b = 0
                    decoder.J = 0
                    decoder.I = ArrayList()
                    decoder.h = null
                    decoder.a = input
                    val header = StringBuilder()
                    // Six values from `d()` form the header. Anything not starting with "GIF" sets
                    // `decoder.b` to 1.
                    for (index in 0 until 6) {
                        header.append(decoder.d().toChar())
                    }
                    if (!header.toString().startsWith("GIF")) {
                        decoder.b = 1
                    } else {
                        decoder.c = decoder.h()
                        decoder.d = decoder.h()
                        val packed = decoder.d()
                        decoder.e = (packed and 0x80) != 0
                        // The low three bits of the packed byte give `f` as 2 shl n. For example,
                        // 0x91 sets `e` and gives `f` = 4, and 0x87 gives 256.
                        decoder.f = 2 shl (packed and 7)
                        decoder.j = decoder.d()
                        decoder.d()
                        // The table from `decoder.f(f)` is read only when `e` is set and
                        // `decoder.a()` is false. `k` is then the table entry at index `j`.
                        if (decoder.e && !decoder.a()) {
                            val table = decoder.f(decoder.f)
                            decoder.h = table
                            decoder.k = table[decoder.j]
                        }
                    }
                    if (!decoder.a()) {
                        decoder.g()
                        // A negative `J` after `g()` sets `decoder.b` to 1, just as a bad header
                        // does.
                        if (decoder.J < 0) {
                            decoder.b = 1
                        }
                    }
                    decoder.K = true
                    // Frame 0 fixes the drawable's height and width and is added with the delay
                    // from `a.b(0)`. One-shot mode follows whether `a.g` is nonzero.
                    gifDrawable.b = gifDrawable.a.c(0)
                    gifDrawable.c = gifDrawable.b.height
                    gifDrawable.d = gifDrawable.b.width
                    val resources = context.resources
                    val firstFrame = gifDrawable.b
                    gifDrawable.addFrame(BitmapDrawable(resources, firstFrame), gifDrawable.a.b(0))
                    gifDrawable.setOneShot(gifDrawable.a.g != 0)
                    gifDrawable.setVisible(true, true)
                    val frameResources = context.resources
                    val frameReader = gifDrawable.a
                    // After the second `g()`, the input stream is closed. A failure to close is
                    // ignored, since all bytes were already in memory.
                    frameReader.g()
                    try {
                        frameReader.a.close()
                    } catch (ignored: IOException) {
                    }
                    val frameCount = gifDrawable.a.J
                    // Frames 1 to J-1 are added in order with their own delays. When `J` is 1 or
                    // less, the drawable holds only the first frame.
                    for (index in 1 until frameCount) {
                        gifDrawable.b = gifDrawable.a.c(index)
                        val delay = gifDrawable.a.b(index)
                        val frame = gifDrawable.b
                        gifDrawable.addFrame(BitmapDrawable(frameResources, frame), delay)
                    }
                    // The frame source is released once every frame has been copied into the
                    // drawable.
                    gifDrawable.a = null
                    drawable = gifDrawable
                } else {
                    // Non-WebP data is streamed straight into BitmapFactory, while WebP bytes are
                    // first read into an array. A null bitmap from either path becomes an
                    // IOException.
                    val bitmap = if (!isWebp) {
                        BitmapFactory.decodeStream(buffered.inputStream(), null, null)
                    } else {
                        val byteArray = buffered.readByteArray()
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, null)
                    }
                    if (bitmap == null) {
                        throw IOException("Failed to decode bitmap.")
                    }
                    drawable = BitmapDrawable(context.resources, bitmap)
                }
            }
            // This is the same post-decode check as in `decodeBitmap`. It runs for all three
            // branches above.
            val e = exceptionSource.c as IOException?
            if (e != null) {
                throw e
            }
            return drawable
        }

        // Records the layer's display list if needed, then draws it with its alpha, transform, outline clip and elevation.
        @JvmStatic
        fun drawLayer(scope: G0.d_2, layer: H0.b_2) {
            val canvas = scope.d0().m()
            val parentLayer = scope.d0().c as H0.b_2?
            val impl = layer.a
            val renderNode = impl.c
            // When `layer.s` is true, nothing is drawn at all.
            if (!layer.s) {
                layer.a()
                // Recording happens only when the render node has no display list yet.
                // `endRecording` sits in a finally, so it always pairs with `beginRecording`.
                if (!renderNode.hasDisplayList()) {
                    try {
                        val recordImpl = layer.a
                        val density = layer.b
                        val direction = layer.c
                        val drawBlock = layer.e
                        val recordScope = recordImpl.b
                        val recordNode = recordImpl.c
                        val recordingCanvas = recordNode.beginRecording()
                        try {
                            val canvasHolder = recordImpl.a
                            val androidCanvas = canvasHolder.b as E0.a_2
                            val previousCanvas = androidCanvas.a
                            // The shared canvas holder points at the recording canvas while
                            // `drawBlock` runs, and gets its previous canvas back afterwards.
                            androidCanvas.a = recordingCanvas
                            val drawContext = recordScope.b
                            drawContext.z(density)
                            drawContext.A(direction)
                            drawContext.c = layer
                            drawContext.B(recordImpl.d)
                            drawContext.y(androidCanvas)
                            drawBlock.e(recordScope)
                            (canvasHolder.b as E0.a_2).a = previousCanvas
                        } finally {
                            recordNode.endRecording()
                        }
                    } catch (e: Throwable) {
                    }
                }
                val hasElevation = impl.n > 0.0f
                // Positive elevation is bracketed by `canvas.s()` here and `canvas.j()` at the
                // end.
                if (hasElevation) {
                    canvas.s()
                }
                val nativeCanvas = E0.b_2.a(canvas)
                val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
                if (!hardwareAccelerated) {
                    val topLeft = layer.t
                    // `layer.t` holds x in the high 32 bits and y in the low 32 bits, and
                    // `layer.u` holds width and height the same way. For example, t = (10 shl 32)
                    // or 20 with u = (100 shl 32) or 50 gives left 10, top 20, right 110 and
                    // bottom 70.
                    val left = (topLeft shr 32).toInt().toFloat()
                    val top = (topLeft and 0xffffffffL).toInt().toFloat()
                    val size = layer.u
                    val right = left + (size shr 32).toInt()
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val alpha = impl.h
                    val blendMode = impl.i
                    // A plain save is used only for full alpha, blend mode 3 and `impl.v` other
                    // than 1. Otherwise `saveLayer` runs with a paint cached in `layer.p`, so
                    // alpha and blend mode apply to the whole layer at once.
                    if (!(alpha < 1.0f) && blendMode == 3 && impl.v != 1) {
                        nativeCanvas.save()
                    } else {
                        var paint = layer.p
                        if (paint == null) {
                            paint = E0.E_2.h()
                            layer.p = paint
                        }
                        paint.c(alpha)
                        paint.d(blendMode)
                        paint.f(null)
                        nativeCanvas.saveLayer(left, top, right, bottom, paint.b as Paint)
                    }
                    // The software path applies the offset and the render node's matrix itself.
                    // The matrix object is cached in `impl.f`.
                    nativeCanvas.translate(left, top)
                    var matrix = impl.f
                    if (matrix == null) {
                        matrix = Matrix()
                        impl.f = matrix
                    }
                    renderNode.getMatrix(matrix)
                    nativeCanvas.concat(matrix)
                }
                // The outline is clipped only when drawing in software and `layer.w` is set. Each
                // outline kind goes to its own `canvas.t` or `E0.p_2.e` call.
                val clipToOutline = !hardwareAccelerated && layer.w
                if (clipToOutline) {
                    canvas.i()
                    val outline = layer.d()
                    if (outline is E0.A_2) {
                        E0.p_2.e(canvas, outline.b)
                    } else if (outline is E0.B_2) {
                        // The cached path is rewound and refilled, not reallocated, on each draw.
                        var path = layer.m
                        if (path != null) {
                            path.a.rewind()
                        } else {
                            path = E0.j.a()
                            layer.m = path
                        }
                        E0.h_2.c(path, outline.b)
                        canvas.t(path)
                    } else {
                        if (outline !is E0.z_2) {
                            // An outline of any other class throws.
                            throw NoWhenBranchMatchedException()
                        }
                        canvas.t(outline.b)
                    }
                }
                // A single dependency is stored in `b`. When a second one arrives, both move into
                // the set in `d` and `b` is cleared. After that, later layers are added to the
                // set.
                if (parentLayer != null) {
                    val dependencies = parentLayer.r
                    if (!dependencies.a) {
                        E0.x_2.a("Only add dependencies during a tracking")
                    }
                    val dependencySet = dependencies.d as v.I_2?
                    if (dependencySet != null) {
                        dependencySet.a(layer)
                    } else if (dependencies.b != null) {
                        v.Q_2.a
                        val newSet = v.I_2()
                        val firstDependency = dependencies.b as H0.b_2
                        newSet.a(firstDependency)
                        newSet.a(layer)
                        dependencies.d = newSet
                        dependencies.b = null
                    } else {
                        dependencies.b = layer
                    }
                    val previousSet = dependencies.e as v.I_2?
                    val isNewDependency: Boolean
                    // The layer counts as new unless it is handled through the previous set `e`,
                    // or it equals the single previous entry `c`. In that case `c` is cleared
                    // instead. Only new layers increment `layer.q`.
                    if (previousSet != null) {
                        isNewDependency = !previousSet.l(layer)
                    } else if (dependencies.c !== layer) {
                        isNewDependency = true
                    } else {
                        dependencies.c = null
                        isNewDependency = false
                    }
                    if (isNewDependency) {
                        layer.q++
                    }
                }
                // The software drawing sets the context to the layer's density, direction, canvas,
                // size and layer. The finally block restores the caller's values even if `layer.c`
                // throws.
                if (!E0.b_2.a(canvas).isHardwareAccelerated) {
                    var softwareScope = layer.o
                    if (softwareScope == null) {
                        softwareScope = G0.b_2()
                        layer.o = softwareScope
                    }
                    val drawContext = softwareScope.b
                    val density = layer.b
                    val direction = layer.c
                    val layerSize = j5.a_2.L(layer.u)
                    val drawParams = (drawContext.d as G0.b_2).a
                    val previousDensity = drawParams.a
                    val previousDirection = drawParams.b
                    val previousCanvas = drawContext.m()
                    val previousSize = drawContext.o()
                    val previousLayer = drawContext.c as H0.b_2?
                    drawContext.z(density)
                    drawContext.A(direction)
                    drawContext.y(canvas)
                    drawContext.B(layerSize)
                    drawContext.c = layer
                    canvas.i()
                    try {
                        layer.c(softwareScope)
                    } finally {
                        canvas.p()
                        drawContext.z(previousDensity)
                        drawContext.A(previousDirection)
                        drawContext.y(previousCanvas)
                        drawContext.B(previousSize)
                        drawContext.c = previousLayer
                    }
                } else {
                    // Hardware canvases draw the recorded render node directly.
                    E0.b_2.a(canvas).drawRenderNode(renderNode)
                }
                // The bracketing steps are undone in reverse order: the outline clip first, then
                // the elevation step, then the software save.
                if (clipToOutline) {
                    canvas.p()
                }
                if (hasElevation) {
                    canvas.j()
                }
                if (!hardwareAccelerated) {
                    nativeCanvas.restore()
                }
            }
        }

        @JvmStatic
        fun getTypeIconRes(type: Byte): Int {
            // The codes fall into groups. Codes 2, 4, 25 and 32 return `primaryIconRes`. Codes 3
            // and 5, 20 and 22, 23 and 24, 33 and 34, and code 40 each have their own id. Every
            // other code, including 0, 1, 6, 21 and 37, returns 2131231070.
            val value = type.toInt()
            if (value != 2 && value != 25 && value != 4 && value != 32) {
                if (value != 3 && value != 5) {
                    if (value != 20 && value != 22) {
                        if (value != 1 && value != 21) {
                            if (value == 23 || value == 24) {
                                return 2131231072
                            }
                            if (value == 33 || value == 34) {
                                return 2131231064
                            }
                            // This condition is true only for 40. Codes 6 and 37 fall through to
                            // the shared fallback id.
                            if (value != 6 && value != 37 && value == 40) {
                                return 2131231054
                            }
                        }
                        return 2131231070
                    }
                    return 2131231068
                }
                return 2131231062
            }
            return primaryIconRes
        }

        @JvmStatic
        fun getContactIconRes(contact: Contact): Int {
            // The self contact is checked first. A contact with neither a GG number nor a
            // conference id then picks the cid icon, then the SMS icon, then the icon for type 1.
            // All other contacts use their resolved call type.
            if (contact.isSelf) {
                return 2131231066
            }
            if (!contact.hasGgNumber() && !contact.hasConferenceId()) {
                if (contact.cidAllowed) {
                    return 2131230974
                }
                if (contact.smsAllowed) {
                    return 2131230973
                }
                return getTypeIconRes(1.toByte())
            }
            return getTypeIconRes(contact.resolveCallType())
        }

        @JvmStatic
        fun getInterlocutorIconRes(interlocutor: Member): Int {
            // A linked contact takes precedence. Without one, the member's flags are read as a
            // type code.
            val contact = interlocutor.contact
            if (contact != null) {
                return getContactIconRes(contact)
            }
            return getTypeIconRes(interlocutor.flags)
        }

        @JvmStatic
        fun getProfileIconRes(owner: i.j?, profile: Profile): Int {
            // When the profile is unavailable, the type-1 icon is used. A raw status of 35 defers
            // to `profile.status` instead.
            if (AccountState.isProfileAvailable(owner)) {
                val type = profile.rawStatus
                if (type.toInt() == 35) {
                    return getTypeIconRes(profile.status)
                }
                return getTypeIconRes(type)
            }
            return getTypeIconRes(1.toByte())
        }

        @JvmStatic
        fun getBytesSafe(s: String, encoding: String?): ByteArray {
            return try {
                // A null encoding means UTF-8. An unknown or unsupported name throws inside
                // `charset` and falls back to the platform default.
                s.toByteArray(charset(encoding ?: "UTF-8"))
            } catch (e: Exception) {
                s.toByteArray(Charset.defaultCharset())
            }
        }

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            // `EdgeEffect.getDistance` exists only from API 31, so older versions always report 0.
            if (Build.VERSION.SDK_INT >= 31) {
                return effect.distance
            }
            return 0.0f
        }

        @JvmStatic
        fun getTypeSmallIconRes(type: Byte): Int {
            // This table matches `getTypeIconRes` except that codes 112 and 113 get their own ids.
            // Code 0 skips those two tests and lands on the shared fallback 2131231069.
            val value = type.toInt()
            if (value != 2 && value != 25 && value != 4 && value != 32) {
                if (value != 3 && value != 5) {
                    if (value != 20 && value != 22) {
                        if (value != 1 && value != 21) {
                            if (value == 23 || value == 24) {
                                return 2131231071
                            }
                            if (value == 33 || value == 34) {
                                return 2131231063
                            }
                            if (value != 6 && value != 37) {
                                if (value == 40) {
                                    return 2131231053
                                }
                                if (value != 0) {
                                    if (value == 112) {
                                        return 2131230975
                                    }
                                    if (value == 113) {
                                        return 2131230976
                                    }
                                }
                            }
                        }
                        return 2131231069
                    }
                    return 2131231067
                }
                return 2131231061
            }
            return primarySmallIconRes
        }

        @JvmStatic
        fun getContactSmallIconRes(contact: Contact): Int {
            if (contact.isSelf) {
                return 2131231065
            }
            // This differs from `getContactIconRes`: a ringing contact without a number or
            // conference id still goes through `resolveCallType`.
            if (!contact.hasGgNumber() && !contact.hasConferenceId() && !contact.isRinging()) {
                if (contact.cidAllowed) {
                    return 2131230978
                }
                if (contact.smsAllowed) {
                    return 2131230977
                }
                return getTypeSmallIconRes(1.toByte())
            }
            return getTypeSmallIconRes(contact.resolveCallType())
        }

        @JvmStatic
        fun getInterlocutorSmallIconRes(interlocutor: Member): Int {
            // This works the same way as `getInterlocutorIconRes`, but with the small icon table.
            val contact = interlocutor.contact
            if (contact != null) {
                return getContactSmallIconRes(contact)
            }
            return getTypeSmallIconRes(interlocutor.flags)
        }

        // Looks up the MIME type from the extension of the URL's last path segment.
        @JvmStatic
        fun getMimeType(url: String?): String? {
            // A null URL throws through `!!`, while blank input returns null.
            if (url!!.isBlank()) {
                return null
            }
            val path = url.substringBeforeLast('#').substringBeforeLast('?')
            // `substringAfterLast('/', path)` keeps the whole path when there is no slash. For
            // example, "dir/Photo.JPG?size=2#top" gives the segment "Photo.JPG" and extension
            // "JPG". "dir.v2/file" has no dot in its last segment and returns null.
            val extension = path.substringAfterLast('/', path).substringAfterLast('.', "")
            if (extension.isBlank()) {
                return null
            }
            val lowerExtension = extension.lowercase(Locale.ROOT)
            // The local table in `e4.e_2.a` is tried before the platform's MimeTypeMap, so its
            // entries take precedence.
            val knownType = e4.e_2.a.get(lowerExtension) as String?
            if (knownType == null) {
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
            }
            return knownType
        }

        @JvmStatic
        fun isFeatureSupported(feature: String): Boolean {
            h3.j.a
            val features = Collections.unmodifiableSet(h3.b_2.d) as Collection<h3.d_2>
            val matching = HashSet<h3.d_2>()
            // Every entry whose name `a` equals the feature is gathered. No match means the name
            // is unknown and throws rather than returning false.
            for (candidate in features) {
                if ((candidate as h3.b_2).a.equals(feature)) {
                    matching.add(candidate)
                }
            }
            if (matching.isEmpty()) {
                throw RuntimeException("Unknown feature $feature")
            }
            val iterator = matching.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next() as h3.b_2
                // Codes 0, 1 and 3 to 6 count as supported and 2 does not. Any other code depends
                // on API 33 or later. A candidate also qualifies when its own `a()` returns true,
                // and the first one that qualifies ends the search.
                val supportedByFramework = when (candidate.c) {
                    0, 1, 3, 4, 5, 6 -> true
                    2 -> false
                    else -> Build.VERSION.SDK_INT >= 33
                }
                if (supportedByFramework || candidate.a()) {
                    return true
                }
            }
            return false
        }

        // UTF-8 continuation bytes lie in -128..-65.
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            // For example, 0xC3 (-61) returns true and 0xA9 (-87) returns false.
            return value > -65
        }

        // Character types 20-24, 29 and 30 are the punctuation categories.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // For example, '!' has type 24 and returns true, while '$' has type 26 (currency
            // symbol) and returns false.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // Before API 31, the pull is applied with `onPull`, and the whole delta is reported as
            // consumed.
            if (Build.VERSION.SDK_INT >= 31) {
                return effect.onPullDistance(deltaDistance, displacement)
            }
            effect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // The comparison is case-sensitive, so "get" and "head" return true, as does any other
            // string.
            return method != "GET" && method != "HEAD"
        }
    }
}
