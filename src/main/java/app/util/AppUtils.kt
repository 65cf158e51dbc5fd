/*
 * Collects unrelated static helpers on the companion of an abstract Callback: collection and array
 * shortcuts, Bundle building and copying preference values into a Bundle, HTTP header and URI
 * parsing, byte-level key derivation and AES-CBC decryption, and text-direction and
 * scroll-constraint checks. A chain of composable functions lays out rich text. spannedText
 * resolves defaults and turns image spans into inline content, then spannedTextContent sends text
 * with links or decorations through interactiveSpannedText and everything else straight to
 * InlineContentRenderer.render. Each composable registers a restart block holding its current
 * arguments. Two companion fields hold lazily filled shared state: prefs, set once by the
 * synchronized getDeviceProtectedPrefs, and closeIcon, built on first use by getRoundedCloseIcon.
 */
package app.util

import app.chat.DispatchLambda
import foundation.MutatePriority
import app.billing.ui.BillingLambda
import app.billing.ui.Orientation
import gestures.ValueSource
import app.billing.ui.ValueUpdateLambda
import graphics.BitmapImage
import graphics.Colors
import graphics.SolidColor
import checks.Preconditions
import ads.AdsGlobals
import config.AdsFlags
import vector.FieldValue
import vector.PathBuilder
import vector.VectorBuilder
import vector.VectorDefaults
import logging.Logger
import validation.Validator
import http.PeeksMediaUrl
import okhttp3.Headers
import content.ContentEntry
import content.InlineContentRenderer
import callback.Callback
import platform.LocalKeys
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import handlers.IndexedCallback
import richtext.ImageEntry
import richtext.RichText
import richtext.spans.AnnotatedText
import font.FontStyle
import functions.ContentLambda
import text.TextStyleProvider
import ui.Modifier2
import richtext.SpannedTextContentRestart
import richtext.SpannedTextRestart
import text.LayoutResult
import text.Placeholder
import text.TextStyle
import cursor.SafeCursor
import font.FontFamily
import font.FontWeight
import runtime.Composer
import runtime.ComposerEmpty
import runtime.MutableValue
import runtime.States
import units.UnitPacking
import textstyle.TextDecoration
import textstyle.TextDirection
import work.WorkLogger
import workdb.WorkDatabasePaths
import lambdas.ComposableLambdas
import measure.Constraints
import measure.Density
import measure.TextUnits
import modifier.EmptyModifier
import modifier.Modifier
import modifier.ModifierFactory
import encoding.Hex
import layout.LayoutResultLambda
import builders.ListBuilder
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.applovin.impl.H_2
import com.google.android.gms.internal.ads.Lu
import com.google.android.gms.internal.ads.W7_2
import com.google.android.gms.internal.ads.b8_2
import com.google.android.gms.internal.ads.nu
import com.google.android.gms.internal.ads.ou
import com.google.android.gms.internal.ads.pu
import com.google.android.gms.internal.ads.s5_2
import com.google.android.gms.internal.ads.tn
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.net.URLEncoder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.TreeSet
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class AppUtils : Callback {
    override fun begin() {}

    override fun end() {}

    companion object {
        /**
         * Cache for getDeviceProtectedPrefs. It is null until that method first runs, then reused
         * by every later call whatever context is passed.
         */
        @JvmField
        var prefs: SharedPreferences? = null

        /**
         * Lazy cache for getRoundedCloseIcon. While it holds a value the icon is not rebuilt;
         * setting it back to null makes the next call build a new one.
         */
        @JvmField
        var closeIcon: FieldValue? = null

        /**
         * Returns at once when the proxy_notification_initialized flag in the preferences from
         * Validator is already true. Otherwise it works out a delegation boolean from the app's
         * manifest meta-data and passes it, with a fresh TaskCompletionSource, to an H_2 whose
         * run() is called directly on the calling thread.
         */
        @JvmStatic
        fun initNotificationDelegation(ctx: Context) {
            val preferences = Validator.preferences(ctx)
            if (preferences.getBoolean("proxy_notification_initialized", false)) {
                return
            }
            val shouldNotify = try {
                val applicationContext = ctx.applicationContext
                val packageManager = applicationContext.packageManager
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without that flag
                    // applicationInfo.metaData is not filled in, and the key check below would
                    // always miss.
                    val applicationInfo = packageManager.getApplicationInfo(applicationContext.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        // A key that is present wins even when its value is false. A missing key,
                        // missing meta-data bundle, null application info, null package manager or
                        // a failed package lookup all fall back to true.
                        if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
            } catch (unused: PackageManager.NameNotFoundException) {
                true
            }
            val taskCompletionSource = TaskCompletionSource<Any>()
            H_2(ctx, shouldNotify, taskCompletionSource, 3).run()
            taskCompletionSource.task
        }

        @JvmStatic
        fun md5Url(url: PeeksMediaUrl): String = url.url.encodeUtf8().md5().hex()

        /**
         * Written as (1 − t)·a + t·b, so t = 0 gives exactly a and t = 1 gives exactly b. Values
         * of t outside 0..1 extrapolate. Example: a = 10, b = 20, t = 0.25 gives 7.5 + 5 = 12.5.
         */
        @JvmStatic
        fun lerpFloat(a: Float, b: Float, t: Float): Float = (1 - t) * a + b * t

        /**
         * The fraction is the middle argument. The step t·(b − a) is rounded to a whole number
         * before it is added to a, and Math.round rounds halves up. Example: a = 10, t = 0.25, b =
         * 13 gives round(0.75) = 1, so the result is 11; a step of −0.5 rounds to 0.
         */
        @JvmStatic
        fun lerpInt(a: Int, t: Float, b: Int): Int = a + Math.round(t * (b - a).toDouble()).toInt()

        /**
         * Returns the immutable one-element list from java.util.Collections; add or remove calls
         * on it throw UnsupportedOperationException.
         */
        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

        /**
         * Empty varargs give the shared empty list. Otherwise asList returns a fixed-size list
         * backed by the varargs array, so set calls write through to that array and add or remove
         * calls throw.
         */
        @JvmStatic
        fun listOf(vararg elements: Any?): List<Any?> = if (elements.isNotEmpty()) elements.asList() else emptyList<Any?>()

        /**
         * Returns null when size is not positive. A positive size with a non-positive density
         * throws IllegalArgumentException. Example: size 96, density 2, seed 7, baseUrl "B", name
         * "bob" gives "B/96/s,2x2#avatarVersion=7?letter=B".
         */
        @JvmStatic
        fun buildAvatarUri(size: Int, density: Int, seed: Long, baseUrl: String, name: String?): Uri? {
            val uriStr = if (size <= 0) null else {
                if (density <= 0) throw IllegalArgumentException("Failed requirement.")
                val sb = StringBuilder(baseUrl).apply {
                    append('/').append(size).append("/s,")
                    append(density).append('x').append(density)
                    append("#avatarVersion=").append(seed)
                    // Only the first character of name is used, upper-cased in the default locale
                    // and URL-encoded; a null or empty name adds no letter part. Because the
                    // letter follows the '#', it ends up inside the URI fragment, after
                    // avatarVersion.
                    if (!name.isNullOrEmpty()) {
                        append("?letter=").append(
                            URLEncoder.encode(name.substring(0, 1).uppercase(Locale.getDefault()), "UTF-8")
                        )
                    }
                }
                sb.toString()
            }
            // uriStr is null only on the non-positive-size path. Any string built above contains
            // at least '/', so a built string is never treated as empty.
            return if (uriStr.isNullOrEmpty()) null else Uri.parse(uriStr)
        }

        /**
         * A new Typeface is produced only on API 31 or later and only when fontWeightAdjustment is
         * set and non-zero; Int.MAX_VALUE is the platform's "undefined" value. A null result means
         * no change, which also covers a null current. Example: weight 400 with adjustment 300
         * gives 700; 900 + 300 is clamped to 1000.
         */
        @JvmStatic
        fun adjustTypefaceWeight(config: Configuration, current: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT < 31 ||
                config.fontWeightAdjustment == Int.MAX_VALUE ||
                config.fontWeightAdjustment == 0
            ) return null
            return if (current != null) {
                Typeface.create(
                    current,
                    (current.weight + config.fontWeightAdjustment)
                        .coerceIn(1, 1000),
                    current.isItalic
                )
            } else null
        }

        /**
         * Moves the androidx.work database file and its suffixed companion files from the default
         * database directory into noBackupFilesDir. It does nothing when the main legacy file is
         * already gone.
         */
        @JvmStatic
        fun migrateWorkDatabase(ctx: Context) {
            val legacyFile = ctx.getDatabasePath("androidx.work.workdb")
            if (!legacyFile.exists()) return
            WorkLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
            // Same path as legacyFile. It is the base every companion suffix is appended to when
            // the source names are built.
            val dbFile = ctx.getDatabasePath("androidx.work.workdb")
            // This is the destination file for the main database, not a directory. Each
            // companion's destination is formed by appending the same suffix to this path.
            val noBackupDir = File(ctx.noBackupFilesDir, "androidx.work.workdb")
            val migrationMap = WorkDatabasePaths.extraFileSuffixes.associate { suffix ->
                File(dbFile.path + suffix) to File(noBackupDir.path + suffix)
            }
            // The main database file is moved after its companion files
            val allFiles = migrationMap + (dbFile to noBackupDir)
            // Each file is handled on its own. A missing source is skipped, an existing
            // destination is only warned about before it is replaced, and a failed renameTo is
            // only logged. No single file can stop the loop or throw out of it.
            for ((src, dst) in allFiles) {
                if (!src.exists()) continue
                if (dst.exists()) {
                    WorkLogger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of $dst")
                }
                val msg = if (src.renameTo(dst)) {
                    "Migrated ${src}to $dst"
                } else {
                    "Renaming $src to $dst failed"
                }
                WorkLogger.get().debug(WorkDatabasePaths.TAG, msg)
            }
        }

        /**
         * Always returns a new mutable ArrayList. The non-empty branch copies the element
         * references, so later changes to the list do not reach the varargs array.
         */
        @JvmStatic
        fun arrayListOf(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isNotEmpty()) ArrayList(elements.asList()) else ArrayList<Any?>()

        @JvmStatic
        fun updateEditorHint(ic: InputConnection?, outAttrs: EditorInfo, tv: TextView) {
            if (ic == null || outAttrs.hintText != null) return
            var parent: ViewParent? = tv.parent
            while (parent is View) {
                parent = parent.parent
            }
        }

        @JvmStatic
        fun toSafeList(items: List<Any?>): List<Any?> = when (items.size) {
            0 -> emptyList<Any?>()
            1 -> singletonListOf(items[0])
            else -> items
        }

        @JvmStatic
        fun getFragmentParam(uri: Uri?, param: String): String? {
            if (uri == null || uri == Uri.EMPTY) return null
            val fragment = uri.fragment
            if (fragment.isNullOrEmpty()) return null
            val paramStartIndex = fragment.indexOf(param)
            if (paramStartIndex == -1) return null
            val valueStart = paramStartIndex + param.length
            val nextAmp = fragment.indexOf('&', valueStart)
            val nextQuestion = fragment.indexOf('?', valueStart)
            // The nearer of the two terminators ends the value. A result of -1 means that
            // character does not occur after valueStart.
            val valueEnd = when {
                nextAmp == -1 && nextQuestion == -1 -> fragment.length
                nextAmp == -1 && nextQuestion > -1 -> nextQuestion
                nextAmp > -1 && nextQuestion == -1 -> nextAmp
                else -> Math.min(nextAmp, nextQuestion)
            }
            return fragment.substring(valueStart, valueEnd)
        }

        @JvmStatic
        fun checkRangeBounds(size: Int, toIndex: Int) {
            if (toIndex < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException(
                    "toIndex ($toIndex) is greater than size ($size)."
                )
            }
        }

        @JvmStatic
        fun readStrictInt(source: BufferedSource): Int {
            try {
                val buffer = source.buffer
                source.require(1L)
                var cursor = 0L
                while (true) {
                    val next = cursor + 1L
                    // The loop only peeks. It asks for one more buffered byte at a time and
                    // consumes nothing, so readDecimalLong afterwards sees every digit that was
                    // scanned.
                    if (!source.request(next)) break
                    val byte = buffer[cursor]
                    // 48..57 are the ASCII digits and 45 is '-', which is accepted only as the
                    // very first byte.
                    if (byte >= 48 && byte <= 57 || cursor == 0L && byte == 45.toByte()) {
                        cursor = next
                        continue
                    }
                    // A non-digit at position 0 means there is no number at all. Any later
                    // non-digit simply ends the number and is left for the line check.
                    if (cursor == 0L) {
                        throw NumberFormatException("Expected a digit or '-' but was 0x" + byte.toString(16))
                    }
                    break
                }
                val value = buffer.readDecimalLong()
                val line = source.readUtf8LineStrict(Long.MAX_VALUE)
                if (value < 0L || value > Int.MAX_VALUE || line.length > 0) {
                    throw IOException("expected an int but was \"$value$line\"")
                }
                return value.toInt()
            } catch (ex: NumberFormatException) {
                throw IOException(ex.message)
            }
        }

        @JvmStatic
        suspend fun awaitFloatValue(src: ValueSource, initial: Float): Float {
            val ref = Ref.FloatRef()
            src.update(MutatePriority.Default, ValueUpdateLambda(ref, initial, null))
            return ref.element
        }

        @JvmStatic
        fun isSupportedImage(uri: Uri): Boolean = uri.scheme in setOf("http", "https", "content", "file", "android.resource")

        @JvmStatic
        fun toDpSize(size: Long): Long = app.unit.SizeUnits.pack((size shr 32).toInt().toFloat(), size.toInt().toFloat())

        @JvmStatic
        fun stringResource(resId: Int, ctx: Composer): String =
            (ctx.consume(AndroidCompositionLocals_androidKt.c) as Resources).getString(resId)

        @JvmStatic
        fun stringResourceFormatted(resId: Int, args: Array<Any?>, ctx: Composer): String =
            (ctx.consume(AndroidCompositionLocals_androidKt.c) as Resources)
                .getString(resId, *Arrays.copyOf(args, args.size))

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun wrapCursor(cursor: Cursor?): SafeCursor =
            if (cursor == null) SafeCursor(MatrixCursor(SafeCursor.EMPTY_COLUMNS)) else (cursor as? SafeCursor ?: SafeCursor(cursor))

        @JvmStatic
        fun parseVaryHeaders(headers: Headers): Set<String> {
            var result: MutableSet<String>? = null
            for (i in 0 until headers.size) {
                if ("Vary".equals(headers.name(i), ignoreCase = true)) {
                    val value = headers.value(i)
                    if (result == null) result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    for (field in value.split(',')) {
                        result.add(field.trim())
                    }
                }
            }
            return result ?: emptySet()
        }

        @JvmStatic
        fun mapCompactIndex(index: Int): Int = when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }

        @JvmStatic
        fun readBundleFromJson(ctx: Context, jsonStr: String?): Bundle {
            var jsonArray: JSONArray? = null
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    jsonArray = JSONArray(jsonStr)
                } catch (ex: JSONException) {
                    Logger.error("JSON parsing error", ex)
                }
            }
            if (jsonArray == null) return Bundle.EMPTY
            val bundle = Bundle()
            for (index in 0 until jsonArray.length()) {
                val item: JSONObject = jsonArray.optJSONObject(index)
                val bundleKey = item.optString("bk")
                val sourceKey = item.optString("sk")
                val typeIndex = item.optInt("type", -1)
                // Type codes 0, 1 and 2 become 1 (String), 2 (Int, Long or Float) and 3, which
                // reaches the Boolean branch below. Any other code, including the -1 default for a
                // missing "type", becomes 0, and the item is skipped.
                val resolvedType = when (typeIndex) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                if (TextUtils.isEmpty(bundleKey) ||
                    TextUtils.isEmpty(sourceKey) ||
                    resolvedType == 0
                ) continue
                // "file/key" reads from a named preferences file, a bare "key" from the default one
                val keyParts = s5_2.n(Lu('/')).p(sourceKey)
                // With one part, that part is read as a key from the default preferences. With two
                // parts, the first names the preferences file and the second the key. Any other
                // part count leaves value null, and no branch below stores null.
                val value = if (keyParts.size <= 2 && keyParts.isNotEmpty()) {
                    val prefs = if (keyParts.size == 1) {
                        PreferenceManager.getDefaultSharedPreferences(ctx)
                    } else {
                        ctx.getSharedPreferences(keyParts[0] as String, Context.MODE_PRIVATE)
                    }
                    prefs.all[if (keyParts.size == 1) keyParts[0] as String else keyParts[1] as String]
                } else null
                // Values are never converted. A stored value is put only when its runtime type
                // matches the requested kind, so a String "5" under the number type, or a stored
                // Double, is dropped. Example: type 1 with a stored Long calls putLong under bk.
                when (resolvedType) {
                    2 -> when (value) {
                        is Int -> bundle.putInt(bundleKey, value)
                        is Long -> bundle.putLong(bundleKey, value)
                        is Float -> bundle.putFloat(bundleKey, value)
                    }
                    1 -> if (value is String) bundle.putString(bundleKey, value)
                    else -> if (value is Boolean) bundle.putBoolean(bundleKey, value)
                }
            }
            return bundle
        }

        @JvmStatic
        fun clearOfflineStorage(ctx: Context?) {
            val flag: W7_2 = b8_2.h6
            if ((AdsFlags.instance.reader.get(flag) as Boolean) && ctx != null) {
                ctx.deleteDatabase("OfflineUpload.db")
            }
            try {
                val signalsDb = nu.f(ctx)
                val verdictsDb = ou.g(ctx)
                val metadataDb = pu.f(ctx)
                // Both calls on signalsDb run while holding the lock on the nu class, each in its
                // own block. Any code that synchronizes on that class cannot run inside either
                // call, and the false call finishes before the true one starts.
                synchronized(nu::class.java) { signalsDb.d(false) }
                synchronized(nu::class.java) { signalsDb.d(true) }
                verdictsDb.h()
                metadataDb.r()
            } catch (ex: IOException) {
                AdsGlobals.instance.exceptionReporter.report("clearStorageOnIdlessMode", ex)
            }
            try {
                val prefs = ctx!!.getSharedPreferences("query_info_shared_prefs", Context.MODE_PRIVATE)
                // commit writes synchronously and returns false on failure. That false result is
                // turned into an IOException so it is reported through the same exceptionReporter
                // path as the other errors.
                val committed = prefs.edit().clear().commit()
                if (!committed) throw IOException("Failed to remove query_info_shared_prefs")
            } catch (ex: IOException) {
                AdsGlobals.instance.exceptionReporter.report("clearStorageOnIdlessMode_scar", ex)
            }
        }

        // Change-tracking bit groups in "dirty" follow the argument order; defaults are resolved on first composition.
        @JvmStatic
        fun spannedText(
            richText: RichText,
            modifier: Modifier,
            color: Long,
            fontSize: Long,
            fontFamily: FontFamily?,
            fontWeight: FontWeight?,
            letterSpacing: Long,
            textDecoration: TextDecoration?,
            textAlign: Int,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            inlineContent: Map<*, *>?,
            onTextLayout: Function1<*, *>?,
            style: TextStyle,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // When shouldExecute allows it and defaults have to be computed, modifier, color, font
            // family, font weight, decoration and alignment follow their bits in defaults. In that
            // branch letter spacing, font size and line height are set to TextUnits.Unspecified,
            // softWrap to true, minLines to 1, maxLines to Int.MAX_VALUE and overflow to 1,
            // whatever was passed. Every image span in richText becomes inline content keyed by
            // its id. The explicit values are merged over style and handed to spannedTextContent.
            var currentModifier = modifier
            var currentColor = color
            var currentFontSize = fontSize
            var currentFontWeight = fontWeight
            var currentLetterSpacing = letterSpacing
            var currentDecoration = textDecoration
            var currentTextAlign = textAlign
            var currentLineHeight = lineHeight
            var currentSoftWrap = softWrap
            var currentMaxLines = maxLines
            var currentMinLines = minLines
            composer.startRestartGroup(-265707666)
            // For each parameter, the caller's bits in changed are used when they are set;
            // otherwise composer.changed compares the argument with the last one and records 4 or
            // 2 in that parameter's bits. Example for richText: changed bits 0 and
            // composer.changed true give dirty bits 4.
            var dirty = if ((changed and 6) == 0) ((if (composer.changed(richText)) 4 else 2) or changed) else changed
            val modifierDefault = defaults and 2
            // A defaulted modifier sets both of its bits without asking the composer, because the
            // passed value is replaced by EmptyModifier further down.
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val colorDefault = defaults and 4
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(color)) 256 else 128)
            }
            var dirty2 = dirty or 0xc00
            val fontFamilyDefault = defaults and 0x10
            if (fontFamilyDefault != 0) {
                dirty2 = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(fontFamily)) 16384 else 8192)
            }
            val fontWeightDefault = defaults and 0x20
            if (fontWeightDefault != 0) {
                dirty2 = dirty2 or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(fontWeight)) 131072 else 65536)
            }
            var dirty3 = 0xd80000 or dirty2
            val decorationDefault = defaults and 0x100
            if (decorationDefault != 0) {
                dirty3 = 0x6d80000 or dirty2
            } else if ((changed and 0x6000000) == 0) {
                dirty3 = dirty3 or (if (composer.changed(textDecoration)) 67108864 else 33554432)
            }
            // Alignment is compared only when it is not defaulted. A defaulted alignment always
            // records the 268435456 value, and that value is cleared again below.
            if ((changed and 0x30000000) == 0) {
                dirty3 = dirty3 or (if ((defaults and 0x200) == 0 && composer.changed(textAlign)) 536870912 else 268435456)
            }
            // A second tracking word for style. Only the style comparison varies in it; all its
            // other bits are constant.
            val styleDirty = 0xd96db6 or (if (composer.changed(style)) 67108864 else 33554432)
            // Keeps 1 when defaults are computed. The caller's overflow is used only on the two
            // paths that skip the group.
            var currentOverflow = 1
            val resultMap: Map<*, *>?
            val callback: Function1<*, *>?
            val currentFontFamily: FontFamily?
            if (composer.shouldExecute(
                    dirty3 and 1,
                    (dirty3 and 0x12492493) != 306783378 || (styleDirty and 0x2492493) != 38347922
                )
            ) {
                // Between startDefaults and endDefaults the defaulted values are worked out. When
                // bit 1 of changed is set and getDefaultsInvalid is false, the stored group is
                // skipped and the caller's font family, overflow, inline content and callback are
                // kept.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    currentFontFamily = fontFamily
                    currentOverflow = overflow
                    resultMap = inlineContent
                    callback = onTextLayout
                    if ((defaults and 0x200) != 0) {
                        dirty3 = dirty3 and 0x70000000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = EmptyModifier.INSTANCE
                    }
                    if (colorDefault != 0) {
                        currentColor = Colors.Unspecified
                    }
                    currentLetterSpacing = TextUnits.Unspecified
                    var decoration: TextDecoration? = null
                    currentFontFamily = if (fontFamilyDefault != 0) null else fontFamily
                    if (fontWeightDefault != 0) {
                        currentFontWeight = null
                    }
                    if (decorationDefault == 0) {
                        decoration = currentDecoration
                    }
                    // Clears the alignment's changed bits in dirty3 so that a defaulted alignment
                    // is not recorded as a change of the passed value.
                    if ((defaults and 0x200) != 0) {
                        dirty3 = dirty3 and 0x70000000.inv()
                        currentTextAlign = Int.MIN_VALUE
                    }
                    // Each image entry becomes a Placeholder sized from its bitmap plus a
                    // composable lambda that receives the span and the image. The bitmap
                    // conversion is remembered per entry and redone only when composer.changed
                    // reports that the span changed.
                    val images = richText.images
                    if (!images.isEmpty()) {
                        // The image and no-image branches use separate replace groups, so the
                        // slots remembered inside one branch are never read back by the other.
                        composer.startReplaceGroup(1235370801)
                        val builtMap = LinkedHashMap<Any?, Any?>(images.size)
                        var collected: Map<*, *> = builtMap
                        for (entry in images as List<ImageEntry>) {
                            val id = entry.id
                            val span = entry.span
                            composer.startReplaceGroup(860079724)
                            val spanChanged = composer.changed(span)
                            var cachedImage = composer.rememberedValue()
                            if (spanChanged || cachedImage === ComposerEmpty.marker) {
                                val drawable = span.drawable
                                cachedImage = Validator.toBitmapImage(drawable)
                                composer.updateRememberedValue(cachedImage)
                            }
                            val image = cachedImage as BitmapImage
                            val width = image.bitmap.width.toFloat()
                            val densityLocal = LocalKeys.density
                            val widthDensity = composer.consume(densityLocal) as Density
                            val widthScale = widthDensity.density()
                            // The placeholder size is the bitmap's pixel size divided by fontScale
                            // × density, packed by UnitPacking together with a constant unit word.
                            // Example: a 90 px wide bitmap at density 3 and fontScale 1.5 gives a
                            // width of 90 / 4.5 = 20.
                            val placeholderWidth = UnitPacking.pack(width / (widthDensity.fontScale() * widthScale), 4294967296L)
                            val height = image.bitmap.height.toFloat()
                            val heightDensity = composer.consume(densityLocal) as Density
                            val heightScale = heightDensity.density()
                            val placeholderHeight = UnitPacking.pack(height / (heightDensity.fontScale() * heightScale), 4294967296L)
                            // ImageSpan alignment (bottom, baseline, center) to placeholder alignment
                            val alignment = when (span.verticalAlignment) {
                                0 -> 6
                                1 -> 1
                                2 -> 7
                                else -> 5
                            }
                            val placeholder = Placeholder(alignment, placeholderWidth, placeholderHeight)
                            val content = ComposableLambdas.create(-1484755137, BillingLambda(4, span, image), composer)
                            val inlineEntry = ContentEntry(placeholder, content)
                            composer.end(false)
                            builtMap[id] = inlineEntry
                        }
                        // toMap turns a map of zero or one entries into the empty or singleton
                        // read-only map. A larger map stays the LinkedHashMap, which keeps the
                        // images in their original order.
                        if (builtMap.size <= 1) {
                            collected = collected.toMap()
                        }
                        composer.end(false)
                        resultMap = collected
                    } else {
                        composer.startReplaceGroup(1235330377)
                        composer.end(false)
                        resultMap = emptyMap<Any?, Any?>()
                    }
                    // The layout callback is created once as IndexedCallback(5) and remembered, so
                    // it keeps the same identity across recompositions. The onTextLayout argument
                    // is not used when defaults are computed.
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerEmpty.marker) {
                        remembered = IndexedCallback(5)
                        composer.updateRememberedValue(remembered)
                    }
                    callback = remembered as Function1<*, *>
                    currentDecoration = decoration
                    currentSoftWrap = true
                    currentMinLines = 1
                    currentLineHeight = currentLetterSpacing
                    currentMaxLines = Int.MAX_VALUE
                    currentFontSize = currentLineHeight
                }
                composer.endDefaults()
                val resolvedColor: Long
                // This code treats 16L as "no colour set". The explicit colour wins, then the
                // style's colour, and black is used when both are unset.
                if (currentColor != 16L) {
                    resolvedColor = currentColor
                } else {
                    var styleColor = style.color()
                    if (styleColor == 16L) {
                        styleColor = Colors.Black
                    }
                    resolvedColor = styleColor
                }
                // Only the richText and modifier bits (0x7e) of dirty3 are forwarded. The constant
                // presets the bits of every other slot except style and inline content, so
                // spannedTextContent still compares those two itself.
                spannedTextContent(
                    currentOverflow, currentMaxLines, currentMinLines, (dirty3 and 0x7e) or 0x30db6c00, richText,
                    style.merge(
                        TextStyle(
                            resolvedColor, currentFontSize, currentFontWeight, currentFontFamily, null,
                            currentLetterSpacing, currentDecoration, currentTextAlign, currentLineHeight, 16609104
                        )
                    ),
                    callback, resultMap, composer, currentModifier, currentSoftWrap
                )
            } else {
                // On the skip path nothing is composed again, and the caller's values are kept so
                // the restart block below stores them unchanged.
                composer.skipToGroupEnd()
                currentOverflow = overflow
                resultMap = inlineContent
                callback = onTextLayout
                currentFontFamily = fontFamily
            }
            // endRestartGroup returns null when no restart scope was recorded. Otherwise the scope
            // gets a SpannedTextRestart holding the current values together with the original
            // changed and defaults words.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = SpannedTextRestart(
                    richText, currentModifier, currentColor, currentFontSize, currentFontFamily, currentFontWeight,
                    currentLetterSpacing, currentDecoration, currentTextAlign, currentLineHeight, currentOverflow,
                    currentSoftWrap, currentMaxLines, currentMinLines, resultMap, callback, style, changed, defaults
                )
            }
        }

        @JvmStatic
        fun spannedTextContent(
            overflow: Int,
            maxLines: Int,
            minLines: Int,
            changed: Int,
            richText: RichText,
            style: TextStyle,
            onTextLayout: Function1<*, *>?,
            inlineContent: Map<*, *>?,
            composer: Composer,
            modifier: Modifier,
            softWrap: Boolean
        ) {
            // Works with already-resolved arguments, taking each slot's bits from changed when
            // they are set and otherwise comparing with the composer. onTextLayout and
            // inlineContent are compared by instance with changedInstance, not by equality. The
            // two renderers below sit in separate replace groups, so switching between them does
            // not mix up their remembered slots.
            composer.startRestartGroup(1416048169)
            var dirty = if ((changed and 6) == 0) ((if (composer.changed(richText)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTextLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(overflow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(softWrap)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(maxLines)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(minLines)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(inlineContent)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
            }
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // Links or decorations need the interactive variant
                if (richText.hasLinks or !(richText.decorations as Collection<*>).isEmpty()) {
                    composer.startReplaceGroup(322758103)
                    // The bits are rearranged into interactiveSpannedText's argument order.
                    // softWrap moves from its slot here into the fourth slot, overflow keeps its
                    // place, maxLines, minLines and inline content each move down one slot, and
                    // onTextLayout moves up to the ninth slot. This keeps each argument's bits
                    // matched to its parameter.
                    val shifted = dirty shr 3
                    interactiveSpannedText(
                        overflow, maxLines, minLines,
                        (dirty and 0x70000000) or ((dirty and 0x3fe) or ((dirty shr 6) and 0x1c00) or (0xe000 and dirty) or
                            (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000) or
                            ((dirty shl 15) and 0xe000000)),
                        richText, style, onTextLayout, inlineContent, composer, modifier, softWrap
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(323145913)
                    InlineContentRenderer.render(
                        richText.text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                        inlineContent, composer, dirty and 0xffffff0, 0, 1536
                    )
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = SpannedTextContentRestart(
                    richText, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, changed
                )
            }
        }

        @JvmStatic
        fun interactiveSpannedText(
            overflow: Int,
            maxLines: Int,
            minLines: Int,
            changed: Int,
            richText: RichText,
            style: TextStyle,
            onTextLayout: Function1<*, *>?,
            inlineContent: Map<*, *>?,
            composer: Composer,
            modifier: Modifier,
            softWrap: Boolean
        ) {
            // One mutable holder is remembered for the latest layout result. A composed modifier
            // built from it is added when the text has links, and a drawing modifier when it has
            // decorations. The layout callback is a LayoutResultLambda built from onTextLayout and
            // that holder.
            var currentModifier = modifier
            composer.startRestartGroup(-918746957)
            var dirty = if ((changed and 6) == 0) ((if (composer.changed(richText)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(softWrap)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(overflow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(maxLines)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(minLines)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(inlineContent)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTextLayout)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
            }
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                // The holder is created only on the first composition. Both modifiers and the
                // layout callback receive this same instance.
                var remembered = composer.rememberedValue()
                val empty = ComposerEmpty.marker
                if (remembered === empty) {
                    remembered = States.mutableOf(null)
                    composer.updateRememberedValue(remembered)
                }
                val layoutResult = remembered as MutableValue
                if (richText.hasLinks) {
                    currentModifier = ModifierFactory.composed(modifier, BillingLambda(3, richText, layoutResult))
                }
                if (!(richText.decorations as Collection<*>).isEmpty()) {
                    currentModifier = androidx.compose.ui.draw.a_2.a(currentModifier, DispatchLambda(27, layoutResult, richText))
                }
                val text = richText.text
                // The wrapper is rebuilt only when onTextLayout's bits read as changed (67108864
                // within 0xe000000) or on the first composition. Otherwise the remembered wrapper
                // is reused, and its identity stays stable for the renderer.
                val onTextLayoutChanged = if ((dirty and 0xe000000) == 67108864) 1 else 0
                var layoutCallback = composer.rememberedValue()
                if (onTextLayoutChanged != 0 || layoutCallback === empty) {
                    layoutCallback = LayoutResultLambda(2, onTextLayout, layoutResult)
                    composer.updateRememberedValue(layoutCallback)
                }
                val wrappedCallback = layoutCallback as Function1<*, *>
                // The bits are rearranged into InlineContentRenderer.render's argument order. The
                // text, modifier and callback slots are left at zero, and softWrap, maxLines,
                // minLines and inline content are each moved up into their slots.
                val shifted = dirty shl 3
                InlineContentRenderer.render(
                    text, currentModifier, style, wrappedCallback, overflow, softWrap, maxLines, minLines, inlineContent,
                    composer,
                    (dirty and 0xe380) or (0x70000 and (dirty shl 6)) or (0x380000 and shifted) or
                        (0x1c00000 and shifted) or (shifted and 0xe000000),
                    0, 1536
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = SpannedTextContentRestart(
                    richText, modifier, style, softWrap, overflow, maxLines, minLines, inlineContent, onTextLayout, changed
                )
            }
        }

        // The rich text composables in the forms richtext.spans' restart blocks call them, over the
        // annotated text: the text's own values over the style, drawn through BasicText.
        @JvmStatic
        fun renderInlineImageText(
            text: AnnotatedText, modifier: Modifier2, color: Long, fontSize: Long, fontStyle: FontStyle?,
            fontWeight: FontWeight?, letterSpacing: Long, textDecoration: style.TextDecoration?, textAlign: Int,
            lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
            onTextLayout: ContentLambda?, style: TextStyleProvider, composer: Composer, changed: Int, defaults: Int
        ) {
            // 16L again marks an unset colour. The explicit colour is used first, then the
            // provider's colour, and black when both are unset. The defaults word is not passed
            // on.
            val styleColor = style.color()
            val resolvedColor = if (color != 16L) color else if (styleColor != 16L) styleColor else Colors.Black
            renderInlineImageTextLayout(
                overflow, maxLines, minLines, changed, text,
                style.merge(TextStyle(resolvedColor, fontSize, fontWeight, null, fontStyle, letterSpacing, textDecoration, textAlign, lineHeight, 0)),
                onTextLayout, inlineContent, composer, modifier, softWrap
            )
        }

        @JvmStatic
        fun renderInlineImageTextLayout(
            overflow: Int, maxLines: Int, minLines: Int, changed: Int, text: AnnotatedText, style: TextStyleProvider,
            onTextLayout: ContentLambda?, inlineContent: Map<*, *>?, composer: Composer, modifier: Modifier2, softWrap: Boolean
        ) {
            // Links need the interactive variant
            if (text.hasUrlAnnotations || text.urlSpans.isNotEmpty()) {
                renderInlineImageContent(overflow, maxLines, minLines, changed, text, style, onTextLayout, inlineContent, composer, modifier, softWrap)
            } else {
                InlineContentRenderer.render(text.text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer, changed, 0, 1536)
            }
        }

        @JvmStatic
        fun renderInlineImageContent(
            overflow: Int, maxLines: Int, minLines: Int, changed: Int, text: AnnotatedText, style: TextStyleProvider,
            onTextLayout: ContentLambda?, inlineContent: Map<*, *>?, composer: Composer, modifier: Modifier2, softWrap: Boolean
        ) {
            // The last layout result is remembered for the links; the layout callback writes it.
            var remembered = composer.rememberedValue()
            if (remembered === ComposerEmpty.marker) {
                remembered = States.mutableOf(null)
                composer.updateRememberedValue(remembered)
            }
            // A new LayoutResultLambda is built on every call; only the holder is remembered,
            // unlike interactiveSpannedText, which also remembers its callback.
            val layoutCallback = LayoutResultLambda(2, onTextLayout, remembered as MutableValue)
            InlineContentRenderer.render(text.text, modifier, style, layoutCallback, overflow, softWrap, maxLines, minLines, inlineContent, composer, changed, 0, 1536)
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun buildAesKey(source: tn): SecretKeySpec {
            // After validation, three hex parts are decoded and mixed into a hex password.
            // SecretKeyFactory stretches that password with the hex-decoded salt and the iteration
            // count into keyLength × 8 bits, and the resulting bytes are wrapped as an AES key. An
            // empty part, salt or algorithm, parts of unequal length, or a negative iteration
            // count throws IllegalArgumentException.
            val algorithm = source.g as String?
            val keyLength = source.f
            val salt = source.d as String?
            val part1 = source.a
            val part2 = source.b as String?
            val part3 = source.c as String?
            val iterations = source.e
            // Each part must hold exactly keyLength bytes, which is 2 × keyLength hex digits.
            // Example: keyLength 16 needs three 32-digit parts and yields a 128-bit key.
            if (TextUtils.isEmpty(part1) || TextUtils.isEmpty(part2) || TextUtils.isEmpty(part3) || TextUtils.isEmpty(salt) ||
                part1.length != part2!!.length || part2.length != part3!!.length || part3.length != keyLength * 2 ||
                iterations < 0 || TextUtils.isEmpty(algorithm)
            ) {
                throw IllegalArgumentException("invalid data for generating the key.")
            }
            Log.d("AGC_Keys", "build aes key, iterationCount:$iterations")
            val bytes1 = Hex.decode(part1)
            val bytes2 = Hex.decode(part2)
            val bytes3 = Hex.decode(part3)
            // The order matters, and shiftBytes works in place, so bytes1 itself is changed.
            // Example for one byte: part1 0x13 shifted left 4 gives 0x30, XOR part2 0x05 gives
            // 0x35, shifted right 6 gives 0x00, and XOR part3 0x7A gives 0x7A.
            shiftBytes(bytes1, -4)
            val mixed = xorBytes(bytes1, bytes2)
            shiftBytes(mixed, 6)
            val password = Hex.encode(xorBytes(mixed, bytes3))
            val key: Key = SecretKeyFactory.getInstance(algorithm)
                .generateSecret(PBEKeySpec(password.toCharArray(), Hex.decode(salt), iterations, keyLength * 8))
            Log.d("AGC_Keys", "build aes key end")
            return SecretKeySpec(key.encoded, "AES")
        }

        // A negative shift moves bits left, a positive one right
        @JvmStatic
        fun shiftBytes(bytes: ByteArray, shift: Int) {
            // Each byte is shifted on its own, in place, with no carry between bytes. The byte is
            // widened to Int with its sign first, so right shifts of negative bytes fill with
            // ones, while left shifts keep only the low 8 bits. Example: shift −4 turns 0x13 into
            // 0x30; shift 6 turns 0x80 (−128) into 0xFE (−2).
            for (index in bytes.indices) {
                if (shift < 0) {
                    bytes[index] = (bytes[index].toInt() shl -shift).toByte()
                } else {
                    bytes[index] = (bytes[index].toInt() shr shift).toByte()
                }
            }
        }

        // Layout: one leading byte, a 16-byte IV, then the cipher text
        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * Bytes 1 to 16 are copied out as the IV, and everything after them is decrypted with
         * AES/CBC/PKCS5Padding. The leading byte is skipped without being checked. doFinal checks
         * and strips the padding, so the returned array holds only the plain bytes.
         */
        fun decryptCbc(key: SecretKeySpec?, cipherText: ByteArray?): ByteArray {
            if (key == null) {
                throw NullPointerException("key or cipherText must not be null.")
            }
            val iv = Arrays.copyOfRange(cipherText, 1, 17)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            return cipher.doFinal(cipherText, iv.size + 1, cipherText!!.size - iv.size - 1)
        }

        @JvmStatic
        fun xorBytes(left: ByteArray, right: ByteArray): ByteArray {
            if (left.size != right.size) {
                throw IllegalArgumentException("left and right must be the same length.")
            }
            val result = ByteArray(left.size)
            for (i in left.indices) {
                result[i] = (left[i].toInt() xor right[i].toInt()).toByte()
            }
            return result
        }

        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        @JvmStatic
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isNotEmpty()) ArrayList(elements.asList()) else ArrayList<Any?>()

        @JvmStatic
        @Synchronized
        fun getDeviceProtectedPrefs(context: Context): SharedPreferences? {
            if (prefs == null) {
                prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", Context.MODE_PRIVATE)
            }
            return prefs
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            Log.e("SecurityComp10300301: $tag", message)
        }

        @JvmStatic
        fun binarySearch(list: ArrayList<*>, key: Comparable<*>?): Int {
            val size = list.size
            checkRangeBounds(list.size, size)
            var high = size - 1
            var low = 0
            while (low <= high) {
                // ushr halves the sum as an unsigned value, so a sum above Int.MAX_VALUE still
                // gives the correct midpoint.
                val mid = (low + high) ushr 1
                val comparison = compareValues(list[mid] as Comparable<*>?, key)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            low++
            return -low
        }

        @JvmStatic
        fun finishListBuilder(builder: List<*>): ListBuilder {
            val listBuilder = builder as ListBuilder
            listBuilder.checkIsMutable()
            listBuilder.isReadOnly = true
            if (listBuilder.length > 0) {
                return listBuilder
            }
            return ListBuilder.EMPTY
        }

        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                val value = pair.second
                when (value) {
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are sorted by the array's component type, not by what the
                        // elements are. Parcelable, String and CharSequence arrays get their own
                        // putters, and any other array is stored whole only if its component type
                        // is Serializable. Example: an Array<Int> is stored with putSerializable,
                        // but an Array<Any> throws even when every element is a String.
                        val componentType = value.javaClass.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun logInfo(tag: String, message: String) {
            Log.i("SecurityComp10300301: $tag", message)
        }

        @JvmStatic
        fun checkScrollableConstraints(constraints: Long, orientation: Orientation) {
            if (orientation == Orientation.Vertical) {
                if (Constraints.maxHeight(constraints) == Int.MAX_VALUE) {
                    Preconditions.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                    return
                }
            } else if (Constraints.maxWidth(constraints) == Int.MAX_VALUE) {
                Preconditions.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        }

        // Cube root: bit-level initial guess refined by two Newton steps
        @JvmStatic
        fun fastCbrt(value: Float): Float {
            val guess = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each refinement is one Newton step for g³ = value, because (g³ − value) / (3g²)
            // equals (g − value/g²) / 3. Example: for value 8, a guess of 2.1 becomes about
            // 2.0047, then about 2.00001.
            val refined = guess - (guess - value / (guess * guess)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun getRoundedCloseIcon(): FieldValue {
            val cached = closeIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorBuilder("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidColor(Colors.Black)
            val path = PathBuilder(0, false)
            path.moveTo(18.3f, 5.71f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.lineTo(12.0f, 10.59f)
            path.lineTo(7.11f, 5.7f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(5.7f, 16.89f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.lineTo(12.0f, 13.41f)
            path.lineToRelative(4.89f, 4.89f)
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.lineTo(13.41f, 12.0f)
            path.lineToRelative(4.89f, -4.89f)
            path.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes, fill)
            // also stores the built icon before it is returned, so every later call takes the
            // early return above.
            return builder.build().also { closeIcon = it }
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int = list.size - 1

        // Offsets on a non-empty line use the bidi run direction, others the paragraph direction
        @JvmStatic
        fun textDirectionAt(layout: LayoutResult, offset: Int): TextDirection {
            // An offset counts as being on a non-empty line when the offset just before or after
            // it is on the same line. Empty text always uses the paragraph direction. Example: in
            // a one-line text of length 5, offset 5 shares offset 4's line and gets the bidi run
            // direction.
            val input = layout.input
            val paragraphs = layout.paragraphs
            if (input.text.text.length != 0) {
                val line = paragraphs.lineForOffset(offset)
                if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) ||
                    offset != input.text.text.length && line == paragraphs.lineForOffset(offset + 1)
                ) {
                    return layout.bidiRunDirection(offset)
                }
            }
            return layout.paragraphDirection(offset)
        }

        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f
    }
}
