/*
 * Gathers static helpers used across the app: lazily created singletons for a client and an avatar
 * update scheduler, readers for size-prefixed Parcel fields, phone number normalizing and
 * formatting, JSON parsing for templates and link previews, duration encoding, hashing, and
 * composable functions for linkified text, a vertical lazy list and text selection handles. The
 * Parcel readers share one protocol: readSize decodes a field size from a header int, each reader
 * records the position after that, reads its value, and then jumps to start plus size so the next
 * header is read from the field's end; readObjectHeader and enforceEndPosition bracket a whole
 * object. The composables follow one restart-group pattern: compute 3-bit change slots per
 * parameter, skip when nothing changed, remember derived objects, and register a restart block
 * that calls the function again with the same arguments. Singletons use double-checked locking on
 * a class object, so concurrent first calls build one instance.
 */
package util

import adsclient.AdClient
import adsclient.ClientRegistry
import adsclient.ClientTask
import adsclient.ServiceConfig
import adsinit.ServiceLocator

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.SparseArray
import android.widget.EditText

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import app.registration.upload.AvatarUpdateScheduler
import app.registration.upload.ListenerQueue
import app.registration.upload.TaskQueue

import tasks.ResultCallback

import collections.CollectionSizes

import com.google.android.gms.internal.ads.Ya_2

import app.crash.CrashReporter

import db.Attachment
import db.AttachmentType

import derived.StateReader

import drawhost.DrawHost

import drawing.BitmapDrawScope
import drawing.DrawOps

import encoding.HexEncoder

import formatting.TextFormat

import functions.Callback0
import functions.Callback1

import app.concurrent.ResultFuture

import graphics.BitmapImage
import graphics.ColorValues
import graphics.GraphicsFactory
import graphics.LayerContext

import groups.RestartLambda

import handles.HandleDrawLambda

import imageloader.ImageLoaders
import imageloader.PeekTarget
import imageloader.ServiceHost

import app.imageloader.PeekRequest
import app.imageloader.PeekRequestBuilder

import im.token.ImTokenEngine

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.ExecutionException

import jvm.ClassContainer
import jvm.ClassReferenceImpl

import kotlin.math.ceil

import lambdas.ContentLambda
import lambdas.ContentLambdas

import lazylayout.LayoutMeasurePolicy
import lazylayout.LazyLayouts

import lazylist.BeyondBoundsState
import lazylist.ListArrangement
import lazylist.ListMeasurePolicy
import lazylist.ListRestart
import lazylist.ListSemanticState
import lazylist.ListState

import linkify.AnnotatedTextRestart
import app.richtext.LinkInfo
import linkify.LinkTextRestart
import app.richtext.SpanRange
import linkify.TextLayoutCallback
import app.richtext.TrackingSpannableString
import app.richtext.UrlSpanFactory

import misc.Helpers

import modifier.AlignmentSpec
import modifier.Alignments
import modifier.ModifierRoot
import modifier.UiModifier

import navigation.ActivityTransitionHelper

import noops.NoOpCallback

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import pl.pellefen.avatars.AvatarUploader
import pl.pellefen.notifications.templates.Dictionary

import platform.Locals
import platform.UriOpener
import platform.ViewConfig

import pointer.PointerInputs

import popup.PopupSettings
import popup.Popups
import popup.SecurePolicy

import properties.PropertyRef


import reflection.ClassReference
import reflection.PropertyAccessor

import registry.Registry

import richtext.AnnotatedText
import richtext.Range
import richtext.SpanStyleValue
import richtext.TextStyleValue
import richtext.UrlAnnotation

import runtime.Composers
import runtime.GroupComposer
import runtime.MutableValue
import runtime.StateHelpers
import runtime.StateValue
import runtime.ValueMarker

import safeparcel.ParcelException

import scrolling.FlingSettings
import app.billing.ui.Orientation
import scrolling.TapHandler

import selection.HandleContent
import selection.HandleIconRestart
import selection.HandlePositionProvider
import selection.HandleRestart
import selection.HandleSemantics
import selection.HandleSizes
import selection.OffsetProvider

import semantics.SemanticsModifiers

import spacing.PaddingSpec
import spacing.Spacers

import sqlite.DatabaseRefHolder
import sqlite.DatabaseWrapper

import textstyle.Decoration
import textstyle.TextDirection

import textui.BasicTextFunctions


import app.timing2.TimeUnit2

import profile.AppDatabase

import units.TextUnits

import widgets.LinkClickLambda
import widgets.ScrollEffect
import widgets.StateLambda

/**
 * Shared helpers: safe-parcel reading, phone numbers, link previews, media URLs and
 * composables for linkified text, lazy lists and selection handles.
 */
abstract class AppUtils {

    /**
     * Creates the shared client in ServiceLocator at most once. The unlocked null check avoids
     * taking the lock once the client exists, and the second check inside the lock stops two
     * threads that both saw null from each building one. The client is built from the registry's
     * configuration, this context and a fresh Ya_2, with false passed to create.
     */
    constructor(context: Context) {
        if (ServiceLocator.client == null) {
            synchronized(ServiceLocator::class.java) {
                if (ServiceLocator.client == null) {
                    val config = ClientRegistry.instance.config
                    val adsState = Ya_2()
                    ServiceLocator.client = ClientTask(config, context, adsState).create(context, false) as AdClient
                }
            }
        }
        context.applicationContext
    }

    /**
     * Builds an instance without touching ServiceLocator.client.
     */
    constructor()

    companion object {

        @JvmField
        var registry: Registry? = null

        // Returns the process-wide AvatarUpdateScheduler and creates it on first use under the
        // class lock, with the same double-checked pattern as the constructor. The config gets an
        // AvatarUploader as avatar store, the ImTokenEngine from its provider as profiles source,
        // the AppDatabase singleton as image loader, and fresh TaskQueue and ListenerQueue
        // instances. Later calls return the existing scheduler and ignore their context.
        @JvmStatic
        fun getEngine(context: Context): AvatarUpdateScheduler {
            if (AvatarUpdateScheduler.instance == null) {
                synchronized(AvatarUpdateScheduler::class.java) {
                    if (AvatarUpdateScheduler.instance == null) {
                        val applicationContext = context.applicationContext
                        val config = ServiceConfig(context)
                        config.avatarStore = AvatarUploader(context)
                        val engine = ImTokenEngine.PROVIDER.get(applicationContext) as ImTokenEngine
                        config.profilesSource = engine
                        // The database singleton has its own double-checked lock, nested inside
                        // the scheduler lock, and is built from the application context rather
                        // than the passed context.
                        if (AppDatabase.instance == null) {
                            synchronized(AppDatabase::class.java) {
                                if (AppDatabase.instance == null) {
                                    AppDatabase.instance = AppDatabase(applicationContext)
                                }
                            }
                        }
                        config.imageLoader = AppDatabase.instance
                        config.uriQueue = TaskQueue()
                        config.callback = ListenerQueue()
                        AvatarUpdateScheduler.instance = AvatarUpdateScheduler(config)
                    }
                }
            }
            // checkNotNull only satisfies the nullable type here, because the block above has
            // assigned the field by this point.
            return checkNotNull(AvatarUpdateScheduler.instance)
        }

        // Returns whatever Java class the container reports through jClass.
        @JvmStatic
        fun getJavaClass(container: ClassContainer): Class<*> {
            return container.jClass()
        }

        /**
         * Returns the boxed Java class for primitive types, the class itself otherwise.
         */
        @JvmStatic
        fun getJavaObjectClass(value: ClassReference): Class<*> {
            // The cast requires a ClassReferenceImpl, so any other ClassReference implementation
            // throws ClassCastException.
            val wrapper = (value as ClassReferenceImpl).jClass()
            return if (wrapper.isPrimitive)
            {
                // Maps by primitive name, so int gives Integer and boolean gives Boolean, while
                // void maps to Void. A primitive name not listed falls back to the primitive class
                // itself.
                when (wrapper.name)
                {
                     "double" -> Double::class.javaObjectType
                     "int" -> Int::class.javaObjectType
                     "byte" -> Byte::class.javaObjectType
                     "char" -> Char::class.javaObjectType
                     "long" -> Long::class.javaObjectType
                     "void" -> Void::class.java
                     "boolean" -> Boolean::class.javaObjectType
                     "float" -> Float::class.javaObjectType
                     "short" -> Short::class.javaObjectType
                    else -> wrapper
                }
            } else wrapper
        }

        // Keeps one DatabaseWrapper per holder and reuses it while it wraps the same database as
        // db, compared with ==. A different database, or no cached wrapper yet, builds a new
        // wrapper and replaces the cached one. A null db is wrapped like any other value, and a
        // later call with null reuses that wrapper.
        @JvmStatic
        fun getCachedDatabaseWrapper(refHolder: DatabaseRefHolder, db: SQLiteDatabase?) : DatabaseWrapper {
            val wrapper = refHolder.databaseWrapper
            if (wrapper != null && wrapper.databaseWrapped == db) {
                return wrapper
            }
            val newWrapper = DatabaseWrapper(db)
            refHolder.databaseWrapper = newWrapper
            return newWrapper
        }

        // Returns false only for InputType.TYPE_NULL, the value for a field with no input type
        // set; any other input type gives true.
        @JvmStatic
        fun hasInputType(editText: EditText) : Boolean {
            return editText.inputType != InputType.TYPE_NULL
        }

        // Hashes the UTF-8 bytes of input with MD5 and returns the 16-byte digest as the text
        // HexEncoder produces. A new digest instance is fetched on each call, so concurrent calls
        // do not share digest state.
        @JvmStatic
        fun md5(input: String) : String {
            val bytes = toUtf8Bytes(input)
            return HexEncoder.encode(getMessageDigest("MD5").digest(bytes))
        }

        /**
         * Strips separators and prefixes "+"; numbers without a country code get "+48".
         */
        @JvmStatic
        fun normalizePhoneNumber(number: String?): String? {
            // Trims with Helpers.trimString before stripSeparators removes separators. A null
            // input, or a null result from stripping, returns null at once.
            var normalized = PhoneNumberUtils.stripSeparators(number?.let { Helpers.trimString(it) }) ?: return null
            // Branches are tried in order and the first match wins. Examples: "0048 123 456 789"
            // strips to "0048123456789" and becomes "+48123456789"; "123456789" has 9 digits and
            // becomes "+48123456789"; "48123456789" has 11 digits and gets only the plus. Any
            // other shape, such as ten digits without a prefix, is returned stripped but otherwise
            // unchanged.
            if (normalized.length == 0 || normalized[0] == '+') {
                // already international or empty
            } else if (normalized.startsWith("00")) {
                normalized = "+" + normalized.substring(2)
            } else if (normalized.length == 9) {
                normalized = "+48$normalized"
            } else if (normalized.length == 11 && normalized.startsWith("48")) {
                normalized = "+$normalized"
            }

            return normalized
        }

        // Parses a body of the form result → items, plus an optional version, into an id-to-label
        // SparseArray. A missing result or items, or malformed JSON, throws JSONException to the
        // caller, and a missing version reads as 0. Each item is handled on its own: one lacking
        // id or label is reported to CrashReporter and skipped. When an id repeats, the label that
        // comes last is kept, because SparseArray.put replaces.
        @JvmStatic
        @Throws(JSONException::class)
        fun parseTemplates(jsonString: String): Dictionary {
            val jsonObject = JSONObject(jsonString).getJSONObject("result")
            val items = jsonObject.getJSONArray("items")
            val version = jsonObject.optInt("version")
            val templatesCache = SparseArray<String>(items.length())
            val totalTemplatesNumber = items.length()
            for (i in 0 until totalTemplatesNumber) {
                try {
                    val item = items[i] as JSONObject
                    templatesCache.put(item.getInt("id"), item.getString("label"))
                } catch (e: JSONException) {
                    CrashReporter.logThrowable(e)
                }
            }
            return Dictionary(templatesCache, version)
        }

        // Builds a PeekRequest for the attachment and enqueues it on the image loader host for the
        // context. The same callback fills each of PeekTarget's callback positions, so one object
        // receives all of them, and a null callback is passed through as it is.
        @JvmStatic
        fun launchPeek(context: Context, peek: Attachment, callback: ResultCallback?) {
            val builder = PeekRequestBuilder(context)
            builder.attachment = peek
            builder.listener = PeekTarget(callback, callback, callback, peek, callback, 19, false)
            val peekRequest: PeekRequest = builder.build()
            (ImageLoaders.get(context) as ServiceHost).enqueue(peekRequest)
        }

        // Reads a boolean field stored as a 4-byte int. enforceFieldSize throws ParcelException
        // when the header declares any other size, and any nonzero value reads as true.
        @JvmStatic
        fun readBoolean(parcel: Parcel, param: Int): Boolean {
            enforceFieldSize(parcel, param, 4)
            return parcel.readInt() != 0
        }

        // A declared size of 0 means the field is absent, so the method returns null without
        // reading. Otherwise it reads the binder and sets the position to start plus size. The
        // reader then lands on the next field header even when the field holds more bytes than
        // readStrongBinder consumed.
        @JvmStatic
        fun readBinder(parcel: Parcel, param: Int): IBinder? {
            val size = readSize(parcel, param)
            // start must be taken after readSize, because readSize may consume an extra int that
            // holds the size.
            val start = parcel.dataPosition()
            return if (size == 0) {
                null
            } else {
                val binder = parcel.readStrongBinder()
                parcel.setDataPosition(start + size)
                binder
            }
        }

        // Reads an int field after checking that its header declares exactly 4 bytes.
        @JvmStatic
        fun readInt(parcel: Parcel, param: Int): Int {
            enforceFieldSize(parcel, param, 4)
            return parcel.readInt()
        }

        // The header must declare 8 bytes, or ParcelException is thrown before anything is read.
        @JvmStatic
        fun readLong(parcel: Parcel, param: Int): Long {
            enforceFieldSize(parcel, param, 8)
            return parcel.readLong()
        }

        /**
         * The field size sits in the upper half of the header, or in the next int when that half is 0xffff.
         */
        @JvmStatic
        fun readSize(parcel: Parcel, param: Int): Int {
            // The mask tests the upper 16 bits of param. Example: header 0x00080003 has upper half
            // 0x0008, so the size is 8 and nothing more is read. Header 0xFFFF0003 has all upper
            // bits set, so the size comes from the following int and the parcel position moves
            // past it. The ushr and char conversion return the upper half unsigned, from 0 to
            // 0xFFFE on this branch.
            return if (param and '\uffff'.toInt().inv() != '\uffff'.toInt().inv()) {
                (param ushr '\u0010'.toInt()).toChar().code
            } else {
                parcel.readInt()
            }
        }

        /**
         * Compat function for [Context.registerReceiver]; on API 33 and above the receiver
         * is registered as not exported.
         */
        @JvmStatic
        fun registerReceiverCompat(
                context: Context, receiver: BroadcastReceiver, filter: IntentFilter?
        ) {
            // RECEIVER_NOT_EXPORTED exists only from API 33, so older devices use the two-argument
            // overload, which takes no export flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }
        }

        // Skips a field the caller does not handle. readSize decodes its length, consuming the
        // extra size int when present, and the position then moves forward by that many bytes.
        // startingPosition is the field's header int, not a parcel position.
        @JvmStatic
        fun skipUnknownField(input: Parcel, startingPosition: Int) {
            val length = readSize(input, startingPosition)
            val currentPosition = input.dataPosition()
            input.setDataPosition(currentPosition + length)
        }

        // Starts cls from activity through launchReviewFlow, so it gets the same enter animation.
        @JvmStatic
        fun startWithTransition(activity: Activity, cls: Class<*>) {
            val intent = Intent(activity, cls)
            launchReviewFlow(intent, activity)
        }

        // Starts intent through an ActivityTransitionHelper and then overrides the pending
        // transition, which must come after the start call to apply to it. The first argument is
        // the enter animation resource, and 0 for the exit means no exit animation. A null intent
        // is handed to the helper as it is.
        @JvmStatic
        fun launchReviewFlow(intent: Intent?, activity: Activity) {
            val transitionHelper: ActivityTransitionHelper = ActivityTransitionHelper(activity)
            transitionHelper.add(intent)
            transitionHelper.start()
            activity.overridePendingTransition(2130772014, 0)
        }

        // Returns value, passed through Helpers.trimSequence when canBeVoid is true, and throws
        // IllegalArgumentException naming the value when the result is empty; a null trim result
        // counts as empty. When canBeVoid is false the value is checked untrimmed, so a
        // whitespace-only string passes. An empty name throws before value is looked at.
        @JvmStatic
        fun requireNonBlank(value: String, name: String, canBeVoid: Boolean): String {
            require(name.isNotEmpty()) { "Value name cannot be empty" }
            if (name.isEmpty()) {
                throw java.lang.IllegalArgumentException("Value name cannot be empty")
            }
            var text = value
            if (canBeVoid) {
                text = Helpers.trimSequence(text)?.toString() ?: ""
            }
            require(text.isNotEmpty()) { "$name cannot be empty" }
            return text
        }

        /**
         * Encodes a duration: nanoseconds shifted left by one, or clamped milliseconds with the low bit set.
         */
        @JvmStatic
        fun Int.intToDuration(unit: TimeUnit2): Long {
            // Units ordered at or below SECONDS convert straight to nanoseconds and shift left,
            // leaving the low bit 0 as the nanosecond marker. An Int count of seconds is at most
            // about 2.1e18 nanoseconds, so the shifted value stays inside Long. Example: with 5
            // seconds converted to 5,000,000,000 nanoseconds, the result is 10,000,000,000. Larger
            // units go through longToDuration, which checks the range first.
            if (unit.compareTo(TimeUnit2.SECONDS) <= 0) {
                val timeUnitNanos = Helpers.convertDuration(this.toLong(), unit, TimeUnit2.NANOSECONDS)
                return timeUnitNanos shl 1
            }
            return this.toLong().longToDuration(unit)
        }

        // maxNanos is the bound, first given in nanoseconds, converted into unit. Values within
        // ±maxNanos keep nanosecond precision with the low bit 0. Values beyond it are converted
        // to milliseconds, clamped, and encoded by encodeDuration with the low bit set. Both the
        // nanosecond bound and the millisecond clamp keep the shifted result within the Long
        // range.
        @JvmStatic
        fun Long.longToDuration(unit: TimeUnit2): Long {
            val maxNanos: Long = Helpers.convertDuration(
                4611686018426999999L, TimeUnit2.NANOSECONDS, unit
            )
            return if (this >= -maxNanos && this <= maxNanos) {
                Helpers.convertDuration(this, unit, TimeUnit2.NANOSECONDS) shl 1
            } else {
                val millis = Helpers.convertUnit(this, unit, TimeUnit2.MILLISECONDS).coerceIn(
                        -4611686018427387903L, 4611686018427387903L)
                encodeDuration(millis)
            }
        }

        // Starts reading an object. It reads the header int, decodes the object's size and checks
        // the header's low 16 bits against the object marker, throwing ParcelException on a
        // mismatch. It returns the end position, start plus size, which enforceEndPosition checks
        // after the fields are read.
        @JvmStatic
        fun readObjectHeader(source: Parcel): Int {
            val header = source.readInt()
            val size = readSize(source, header)
            val start = source.dataPosition()
            if (header.toChar() != '\u4f45') {
                throw ParcelException(
                        "Expected object header. Got 0x" + Integer.toHexString(header), source)
            }
            // end below start means start plus size overflowed Int, and end past dataSize means
            // the declared size runs beyond the parcel's data. Example: start 100 and size 40 give
            // end 140, which is valid only when dataSize is at least 140.
            val end = start + size
            if (end < start || end > source.dataSize()) {
                throw ParcelException(
                        "Size read is invalid start=" + start + " end=" + end, source)
            }
            return end
        }

        // Throws ParcelException when actual differs from expected, and shows actual in hex as
        // well. Equal values return with no effect.
        @JvmStatic
        fun checkSizeEquals(parcel: Parcel, actual: Int, expected: Int) {
            if (actual != expected) {
                val hexSize = Integer.toHexString(actual)
                throw ParcelException(
                        "Expected size $expected got $actual (0x$hexSize)", parcel)
            }
        }

        // Decodes the field size from parcelParam through readSize, so a long-form header consumes
        // its size int here, and throws when that size differs from expectedValue. Example: header
        // 0x00040002 declares 4 bytes, so it passes for readInt but fails for readLong, which
        // expects 8.
        @JvmStatic
        fun enforceFieldSize(source: Parcel, parcelParam: Int, expectedValue: Int) {
            val size = readSize(source, parcelParam)
            if (size != expectedValue) {
                val hexSize = Integer.toHexString(size)
                throw ParcelException(
                        "Expected size $expectedValue got $size (0x$hexSize)", source)
            }
        }

        /**
         * Annotated text whose link annotations are clicked through a pointer input handler.
         */
        @JvmStatic
        fun ClickableAnnotatedText(
                text: AnnotatedText,
                modifier: UiModifier,
                color: Long,
                fontSize: Long,
                letterSpacing: Long,
                lineHeight: Long,
                overflow: Int,
                softWrap: Boolean,
                maxLines: Int,
                onTextLayout: Callback1,
                style: TextStyleValue,
                onClick: Callback1,
                composer: GroupComposer,
                changed: Int,
                changed1: Int
        ) {
            // Each parameter owns a 3-bit slot in changed. When the caller left a slot at 0, the
            // composer compares the new value and sets 4 for changed or 2 for unchanged. Five
            // slots are compared against null so later parameters keep their bit positions.
            // Parameters from lineHeight on live in changed1, with the same scheme.
            composer.startRestartGroup(1880109991)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedLong(fontSize)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedLong(letterSpacing)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedLong(lineHeight)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInt(overflow)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedBoolean(softWrap)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInt(maxLines)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onTextLayout)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(style)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onClick)) 1048576 else 524288)
            }
            // The mask 0x12492493 picks bit 0 plus the lowest bit of every slot, which is set for
            // slot values 2 or 6 and clear for 4. Equality with 0x12492492 means every slot in
            // changed looked unchanged, and 0x92492 plays the same role for changed1.
            // shouldExecute receives bit 0 and whether any slot changed; when it returns false,
            // skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186)) {
                composer.startDefaults()
                // When bit 0 of changed is set and the composer reports its defaults still valid,
                // the defaults group is skipped. This function computes no defaults inside the
                // group either way.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // Composers.empty marks a remembered slot with nothing stored yet. The
                // MutableValue starting at null is therefore created on first composition and kept
                // afterwards, and the tap handler and the layout callback built below share this
                // one holder.
                var layoutState = composer.rememberedValue()
                val empty = Composers.empty
                if (layoutState === empty) {
                    layoutState = StateHelpers.mutableState(null)
                    composer.updateRememberedValue(layoutState)
                }
                val layoutResult = layoutState as MutableValue
                // 0x380000 isolates onClick's slot in dirty1. A value of 0x100000 there, slot
                // value 4, means onClick changed, so the remembered TapHandler is rebuilt around
                // the new lambda.
                val onClickChanged = (dirty1 and 0x380000) == 1048576
                var handler = composer.rememberedValue()
                if (onClickChanged || handler === empty) {
                    handler = TapHandler(2, layoutResult, onClick)
                    composer.updateRememberedValue(handler)
                }
                val pointerHandler = handler as PointerInputEventHandler
                // The pointer input modifier, built from an empty modifier, onClick and the
                // handler, is chained after the caller's modifier.
                val clickableModifier = modifier.then(PointerInputs.pointerInput(ModifierRoot.empty, onClick, pointerHandler))
                // The same rule applies to onTextLayout, whose slot in dirty1 is 0xe000: a value
                // of 0x4000 there means changed, and the callback built from onTextLayout and
                // layoutResult is rebuilt.
                val layoutChanged = (dirty1 and 0xe000) == 16384
                var layoutCallback = composer.rememberedValue()
                if (layoutChanged || layoutCallback === empty) {
                    layoutCallback = TextLayoutCallback(0, onTextLayout, layoutResult)
                    composer.updateRememberedValue(layoutCallback)
                }
                val onLayout = layoutCallback as Callback1
                // BasicTextFunctions.text takes its parameters in a different order, with an extra
                // 0 and null inserted. The slot bits are therefore moved with 3-bit shifts (one
                // slot) and masks into the positions its parameters use, and the top slots of
                // dirty are carried into the second word through shr 27.
                val shifted = dirty shl 3
                val shifted1 = dirty1 shl 3
                BasicTextFunctions.text(text, clickableModifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
                        maxLines, 0, null, onLayout, style, composer,
                        (dirty and 0x38e) or (shifted and 0xe000) or (0x70000 and shifted) or (shifted and 0x380000) or
                                (0x1c00000 and shifted) or (shifted and 0xe000000) or (shifted and 0x70000000),
                        ((dirty shr 27) and 0xe) or (shifted1 and 0x70) or (shifted1 and 0x380) or (shifted1 and 0x1c00) or
                                (shifted1 and 0xe000) or ((dirty1 shl 9) and 0xe000000))
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when this group can be recomposed on its own.
            // AnnotatedTextRestart captures the original arguments and both change words for that
            // re-run.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AnnotatedTextRestart(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow,
                        softWrap, maxLines, onTextLayout, style, onClick, changed, changed1)
            }
        }

        /**
         * Shows the handle content in a popup positioned by [offsetProvider].
         */
        @JvmStatic
        fun HandlePopup(
                offsetProvider: OffsetProvider,
                alignment: AlignmentSpec,
                content: lambdas.ComposableLambda,
                composer: GroupComposer,
                changed: Int
        ) {
            // The slots cover offsetProvider, alignment and content. Bit 8 of changed selects an
            // identity comparison (changedInstance) for offsetProvider instead of an equality one,
            // and the same bit is checked again below when deciding whether the remembered
            // position provider is stale.
            composer.startRestartGroup(-1090171650)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The HandlePositionProvider is rebuilt when alignment's slot is 32 within 0x70,
                // or offsetProvider's slot is 4. It is also rebuilt when bit 8 marks an
                // identity-compared provider and the composer reports it changed. Otherwise the
                // remembered provider is kept.
                val invalid = ((dirty and 0x70) == 32) or
                        !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changed(offsetProvider)))
                var positionProvider = composer.rememberedValue()
                if (invalid || positionProvider === Composers.empty) {
                    positionProvider = HandlePositionProvider(alignment, offsetProvider)
                    composer.updateRememberedValue(positionProvider)
                }
                // The popup gets fixed PopupSettings with SecurePolicy.Inherit. content's slot is
                // shifted three bits left to match the popup's parameter layout and combined with
                // the fixed value 0x180.
                Popups.popup(positionProvider as HandlePositionProvider, null, PopupSettings(false, SecurePolicy.Inherit, false),
                        content, composer, ((dirty shl 3) and 0x1c00) or 0x180, 2)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(offsetProvider, alignment, content, changed, 10)
            }
        }

        /**
         * Vertical lazy list built on the lazy layout with the remembered item provider and measure policy.
         */
        @JvmStatic
        fun LazyVerticalList(
                state: ListState,
                arrangement: ListArrangement,
                modifier: UiModifier,
                contentPadding: PaddingSpec,
                flingBehavior: FlingSettings,
                userScrollEnabled: Boolean,
                overscroll: ScrollEffect,
                spacing: Float,
                secondarySpacing: Float,
                content: Callback1,
                composer: GroupComposer,
                changed: Int,
                changed1: Int
        ) {
            // The slots in changed cover, in order: state, a fixed 0, arrangement, modifier,
            // contentPadding, a fixed false, flingBehavior, userScrollEnabled, overscroll and
            // spacing. secondarySpacing and content use changed1. The fixed 0 and false still get
            // slots, so each later parameter keeps its bit position, and for arrangement bit 0x200
            // switches to an identity comparison.
            composer.startRestartGroup(-1904835166)
            var dirty0 = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or (if (composer.changedInt(0)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty0 = dirty0 or (if (if ((changed and 0x200) == 0) composer.changed(arrangement) else composer.changedInstance(arrangement)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty0 = dirty0 or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty0 = dirty0 or (if (composer.changed(contentPadding)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty0 = dirty0 or (if (composer.changedBoolean(false)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty0 = dirty0 or (if (composer.changed(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty0 = dirty0 or (if (composer.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty0 = dirty0 or (if (composer.changed(overscroll)) 67108864 else 33554432)
            }
            val dirty = if ((changed and 0x30000000) == 0) dirty0 or (if (composer.changedFloat(spacing)) 536870912 else 268435456) else dirty0
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedFloat(secondarySpacing)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // stateBits is state's slot, and contentBits adds content's slot from changed1 to
                // it, so one value serves the provider test below.
                val stateBits = dirty and 0xe
                val contentBits = stateBits or (dirty1 and 0x70)
                val latestContent = StateHelpers.rememberUpdated(content, composer)
                // The item provider is rebuilt when state's slot is 4, or when the slot is still 0
                // (xor 6 above 4) and composer.changed(state) returns true. It chains two derived
                // values under an equality policy, one over latestContent and one combining that
                // with state. A PropertyRef then exposes the second value's value getter as the
                // item provider.
                val providerInvalid = ((contentBits and 0xe) xor 6) > 4 && composer.changed(state) || (contentBits and 6) == 4
                var provider = composer.rememberedValue()
                val empty = Composers.empty
                if (providerInvalid || provider === empty) {
                    val policy = ValueMarker.equalityPolicy
                    val latest = StateHelpers.derived(StateReader(latestContent, 11), policy)
                    val items = StateHelpers.derived(StateLambda(9, latest, state), policy)
                    provider = PropertyRef(0, 3, StateValue::class.java, items, "value", "getValue()Ljava/lang/Object;")
                    composer.updateRememberedValue(provider)
                }
                val itemProvider = provider as PropertyAccessor
                // The coroutine scope is created once for this call site and kept; only the
                // measure policy receives it.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = StateHelpers.createCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as coroutines.Scope
                // The graphics context is read from the composition local, and a different context
                // forces a new measure policy below.
                val layerContext = composer.consume(Locals.graphicsContext) as LayerContext
                val shifted6 = dirty shr 6
                val shifted12 = dirty shr 12
                // policyBits gathers into fixed positions the slots of state, contentPadding, the
                // fixed false, the fixed 0, spacing, secondarySpacing and arrangement. Each is
                // then tested with the provider rule: slot value 4 means changed, and value 0
                // means compare with the composer now.
                val policyBits = (shifted6 and 0x1c00) or (stateBits or (shifted6 and 0x380)) or ((dirty shl 9) and 0xe000) or
                        (shifted12 and 0x70000) or ((dirty1 shl 18) and 0x380000) or ((dirty shl 18) and 0xe000000)
                val stateOrProviderChanged = (((policyBits and 0xe) xor 6) > 4 && composer.changed(state) || (policyBits and 6) == 4) or
                        composer.changed(itemProvider)
                val measureChanged = (((policyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding) || (policyBits and 0x180) == 256) or
                        stateOrProviderChanged or
                        (((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false) || (policyBits and 0xc00) == 2048) or
                        (((policyBits and 0xe000) xor 0x6000) > 16384 && composer.changedInt(0) || (policyBits and 0x6000) == 16384) or
                        (((policyBits and 0x70000) xor 0x30000) > 131072 && composer.changedFloat(spacing) || (policyBits and 0x30000) == 131072) or
                        (((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changedFloat(secondarySpacing) || (policyBits and 0x180000) == 1048576)
                val policyInvalid = (((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(arrangement) || (policyBits and 0x6000000) == 67108864) or
                        measureChanged or
                        composer.changed(layerContext)
                var policyValue = composer.rememberedValue()
                // ListMeasurePolicy is rebuilt when state, the item provider, contentPadding,
                // spacing, arrangement or the graphics context changed, or when the slot test for
                // a fixed value or secondarySpacing reports a change.
                if (policyInvalid || policyValue === empty) {
                    policyValue = ListMeasurePolicy(state, arrangement, itemProvider, contentPadding, spacing, coroutineScope, layerContext)
                    composer.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as LayoutMeasurePolicy
                // semanticBits combines state's slot with the fixed false's slot (bits 0x70000
                // moved down by 12), so ListSemanticState is rebuilt only when one of those two
                // reports a change.
                val semanticBits = stateBits or (shifted12 and 0x70)
                val semanticStateChanged = ((semanticBits and 0xe) xor 6) > 4 && composer.changed(state) || (semanticBits and 6) == 4
                val semanticInvalid = (((semanticBits and 0x70) xor 0x30) > 32 && composer.changedBoolean(false) || (semanticBits and 0x30) == 32) or
                        semanticStateChanged
                var semanticValue = composer.rememberedValue()
                if (semanticInvalid || semanticValue === empty) {
                    semanticValue = ListSemanticState(state)
                    composer.updateRememberedValue(semanticValue)
                }
                val semanticState = semanticValue as ListSemanticState
                val orientation = Orientation.Vertical
                val beyondBoundsModifier: UiModifier
                // The two branches use different replace-group keys, so the remembered
                // BeyondBoundsState belongs only to the scrolling branch. Turning scrolling off
                // drops it, and turning it on again creates a fresh one.
                if (userScrollEnabled) {
                    composer.startReplaceGroup(-1834534838)
                    // This is the provider rule in negated form: rebuild when state's slot is 4,
                    // or when the slot is still 0 and the composer reports state changed.
                    val beyondInvalid = !(((stateBits xor 6) <= 4 || !composer.changed(state)) && (dirty and 6) != 4)
                    var beyondValue = composer.rememberedValue()
                    if (beyondInvalid || beyondValue === empty) {
                        beyondValue = BeyondBoundsState(state)
                        composer.updateRememberedValue(beyondValue)
                    }
                    beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(beyondValue as BeyondBoundsState,
                            state.beyondBoundsInfo, orientation)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1834229984)
                    composer.endGroup(false)
                    beyondBoundsModifier = ModifierRoot.empty
                }
                // The layout receives the item provider, the prefetch state and the measure
                // policy. Its modifier starts from the caller's modifier plus the state's
                // remeasurement and await-layout modifiers, and is passed with itemProvider and
                // semanticState through a_2.b. The beyond-bounds and item-animator modifiers
                // follow, and the whole chain goes through a_2.i with state, fling, interaction
                // source and overscroll. The orientation is Vertical at every step.
                LazyLayouts.layout(itemProvider,
                        androidx.compose.foundation.a_2.i(androidx.compose.foundation.lazy.layout.a_2.b(
                                modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                                itemProvider, semanticState, orientation, userScrollEnabled)
                                .then(beyondBoundsModifier).then(state.itemAnimator.modifier),
                                state, orientation, userScrollEnabled, flingBehavior, state.interactionSource, false, overscroll),
                        state.prefetchState, measurePolicy, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListRestart(state, arrangement, modifier, contentPadding, flingBehavior, userScrollEnabled,
                        overscroll, spacing, secondarySpacing, content, changed, changed1)
            }
        }

        /**
         * Text that finds links with [Linkify], underlines them in [linkColor] and, when
         * [clickable], opens them through the URI handler.
         */
        @JvmStatic
        fun ClickableLinkText(
                text: String,
                modifier: UiModifier,
                linkColor: Long,
                color: Long,
                fontSize: Long,
                letterSpacing: Long,
                lineHeight: Long,
                overflow: Int,
                softWrap: Boolean,
                maxLines: Int,
                onTextLayout: Callback1,
                style: TextStyleValue,
                clickable: Boolean,
                composer: GroupComposer,
                changed: Int
        ) {
            // Only text, linkColor and color are compared with the composer. The remaining slots
            // are set by OR-ing 0x30, 0xc00 and 0x36db0000, which put the value 6 into each of
            // them; the low bit of 6 passes the unchanged test below, so these slots never by
            // themselves make the body run.
            composer.startRestartGroup(657105606)
            val dirtyText = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
            val dirtyLink = (if ((changed and 0x180) == 0) dirtyText or (if (composer.changedLong(linkColor)) 256 else 128) else dirtyText) or 0xc00
            val dirty = (if ((changed and 0x6000) == 0) dirtyLink or (if (composer.changedLong(color)) 16384 else 8192) else dirtyLink) or 0x36db0000
            var currentModifier: UiModifier
            var currentOnTextLayout: Callback1
            var currentStyle: TextStyleValue
            var currentFontSize = fontSize
            var currentLetterSpacing = letterSpacing
            var currentLineHeight = lineHeight
            var currentOverflow = overflow
            var currentSoftWrap = softWrap
            var currentMaxLines = maxLines
            var currentClickable = clickable
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                val empty = Composers.empty
                // When bit 0 of changed is set and defaults are still valid, the passed modifier,
                // callback and style are kept. In every other case the assignments below replace
                // modifier, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                // onTextLayout, style and clickable, with letterSpacing and lineHeight taking
                // fontSize's unspecified value.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    currentModifier = modifier
                    currentOnTextLayout = onTextLayout
                    currentStyle = style
                } else {
                    currentFontSize = TextUnits.unspecified
                    // The no-op layout callback is remembered, so the same instance is passed on
                    // every recomposition and onTextLayout keeps its identity.
                    var noOp = composer.rememberedValue()
                    if (noOp === empty) {
                        noOp = NoOpCallback(12)
                        composer.updateRememberedValue(noOp)
                    }
                    currentOnTextLayout = noOp as Callback1
                    currentStyle = composer.consume(BasicTextFunctions.localStyle) as TextStyleValue
                    currentLetterSpacing = currentFontSize
                    currentLineHeight = currentLetterSpacing
                    currentModifier = ModifierRoot.empty
                    currentMaxLines = Int.MAX_VALUE
                    currentOverflow = 1
                    currentSoftWrap = true
                    currentClickable = true
                }
                composer.endDefaults()
                val uriOpener = composer.consume(Locals.uriHandler) as UriOpener
                val spannable = TrackingSpannableString(text)
                // Linkify marks matches with spans made by UrlSpanFactory, and its integer
                // argument is the mask of link kinds to search for. Only the URLSpan entries are
                // kept, and each becomes a LinkInfo holding its URL and character range.
                Linkify.addLinks(spannable, 15, UrlSpanFactory() as java.util.function.Function<String, URLSpan>)
                val urlSpans = ArrayList<SpanRange>()
                val spans = spannable.spans
                val spanCount = spans.size
                var spanIndex = 0
                while (spanIndex < spanCount) {
                    val span = spans[spanIndex] as SpanRange
                    spanIndex++
                    if (span.span is URLSpan) {
                        urlSpans.add(span)
                    }
                }
                // The list's capacity comes from CollectionSizes.sizeOrDefault over urlSpans, with
                // 10 as the fallback argument.
                val links = ArrayList<LinkInfo>(CollectionSizes.sizeOrDefault(urlSpans, 10))
                val urlSpanCount = urlSpans.size
                var linkIndex = 0
                while (linkIndex < urlSpanCount) {
                    val range = urlSpans[linkIndex]
                    linkIndex++
                    val url = (range.span as URLSpan).url
                    links.add(LinkInfo(url, range.start, range.end))
                }
                // The text is copied unchanged, and links only add ranges. For a link covering
                // characters 4 to 15, two ranges span 4 to 15: a SpanStyleValue with linkColor and
                // an underline, and a UrlAnnotation tagged "tag" that carries the URL.
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val annotations = ArrayList<Range>()
                ArrayList<Any?>()
                builder.append(text)
                for (link in links) {
                    val underline = Decoration.underline
                    val linkStyle = SpanStyleValue(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438)
                    val start = link.start
                    val end = link.end
                    annotations.add(Range(linkStyle, start, end))
                    val url = link.url
                    val urlStart = link.start
                    annotations.add(Range(UrlAnnotation(url), urlStart, end, "tag"))
                }
                val plainText = builder.toString()
                val ranges = ArrayList<Any?>(annotations.size)
                val annotationCount = annotations.size
                for (index in 0 until annotationCount) {
                    // toRange receives the final text length, which equals text.length because
                    // nothing else is appended.
                    ranges.add(annotations[index].toRange(builder.length))
                }
                val annotated = AnnotatedText(plainText, ranges)
                // The clickable and plain branches sit in replace groups with distinct keys, so
                // switching clickable discards the other branch's remembered state.
                if (currentClickable) {
                    composer.startReplaceGroup(-626262467)
                    // The click handler is rebuilt when the composer reports the annotated text or
                    // the URI handler changed, or when the 0x1c00 slot test holds.
                    val handlerInvalid = composer.changed(annotated) or ((dirty and 0x1c00) == 2048) or composer.changedInstance(uriOpener)
                    var clickHandler = composer.rememberedValue()
                    if (handlerInvalid || clickHandler === empty) {
                        clickHandler = LinkClickLambda(18, annotated, uriOpener)
                        composer.updateRememberedValue(clickHandler)
                    }
                    val onClick = clickHandler as Callback1
                    val shifted6 = dirty shr 6
                    // The change words for ClickableAnnotatedText are remapped. Slots that move
                    // are shifted six bits, two slots, and the fixed values 0x36000000 and 28086
                    // fill the remaining positions.
                    ClickableAnnotatedText(annotated, currentModifier, color, currentFontSize, currentLetterSpacing, currentLineHeight,
                            currentOverflow, currentSoftWrap, currentMaxLines, currentOnTextLayout, currentStyle, onClick, composer,
                            (dirty and 0x70) or (shifted6 and 0x380) or (shifted6 and 0x1c00) or (0xe000 and shifted6) or
                                    (0x70000 and shifted6) or (0x380000 and shifted6) or (0x1c00000 and shifted6) or 0x36000000,
                            28086)
                    composer.endGroup(false)
                } else {
                    // Without clicks, the annotated text goes straight to BasicTextFunctions.text:
                    // links are still colored and underlined, but nothing opens them.
                    composer.startReplaceGroup(-625101207)
                    val shifted3 = dirty shr 3
                    BasicTextFunctions.text(annotated, currentModifier, color, currentFontSize, currentLetterSpacing, currentLineHeight,
                            currentOverflow, currentSoftWrap, currentMaxLines, 0, null, currentOnTextLayout, currentStyle, composer,
                            (shifted3 and 0xe000000) or
                                    (((dirty shr 6) and 0x380) or (dirty and 0x70) or (0xe000 and shifted3) or (0x70000 and shifted3) or
                                            (0x380000 and shifted3) or (shifted3 and 0x1c00000)) or
                                    0x30000000,
                            12610998)
                    composer.endGroup(false)
                }
            } else {
                // On a skip the passed modifier, callback and style are kept. The other current
                // values still hold the passed arguments for the restart block.
                composer.skipToGroupEnd()
                currentModifier = modifier
                currentOnTextLayout = onTextLayout
                currentStyle = style
            }
            val scope = composer.endRestartGroup()
            // The restart block captures the current values. After defaults were applied, a re-run
            // therefore uses those defaults, together with the original changed word.
            if (scope != null) {
                scope.updateBlock = LinkTextRestart(text, currentModifier, linkColor, color, currentFontSize, currentLetterSpacing,
                        currentLineHeight, currentOverflow, currentSoftWrap, currentMaxLines, currentOnTextLayout, currentStyle,
                        currentClickable, changed)
            }
        }

        /**
         * Selection handle; the icon is drawn on the left or right side depending on the
         * text direction, the handle kind and whether the handles crossed.
         */
        @JvmStatic
        fun SelectionHandle(
                offsetProvider: OffsetProvider,
                isStart: Boolean,
                direction: TextDirection,
                crossed: Boolean,
                color: Long,
                sizeHint: Float,
                modifier: UiModifier,
                composer: GroupComposer,
                changed: Int
        ) {
            // The slots cover offsetProvider, isStart, direction (by its ordinal), crossed and
            // color. Color's slot gets the fixed value 0x2000 instead of a comparison, and
            // modifier uses the slot at 0x180000. The skip test, 0x82493 against 0x82492, checks
            // bit 0 and the slots of offsetProvider, isStart, direction, crossed and modifier.
            composer.startRestartGroup(-466280168)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isStart)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(direction.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(crossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
            }
            val currentColor: Long
            if (composer.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
                composer.startDefaults()
                val bits: Int
                var handleColor = color
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    bits = dirty and 0xe000.inv()
                } else {
                    // bits clears color's slot in both branches. When defaults apply, the color
                    // argument is replaced by the fixed default color constant.
                    bits = dirty and 0xe000.inv()
                    handleColor = 9205357640488583168L
                }
                composer.endDefaults()
                val rtl = TextDirection.Rtl
                val ltr = TextDirection.Ltr
                val isLeft: Boolean
                // Example: a start handle in Ltr text whose handles have not crossed sits on the
                // left, and so does a start handle in Rtl text whose handles crossed. An end
                // handle takes the side opposite to the one a start handle would take in the same
                // state.
                if (isStart) {
                    isLeft = direction == ltr && !crossed || direction == rtl && crossed
                } else {
                    isLeft = !(direction == ltr && !crossed || direction == rtl && crossed)
                }
                // A left handle gets endAlignment and a right one startAlignment, and that
                // alignment goes to the popup's position provider.
                val alignment = if (isLeft) Alignments.endAlignment else Alignments.startAlignment
                val providerBits = bits and 0xe
                // Handle semantics are rebuilt when offsetProvider changed, meaning slot 4 or,
                // when bit 8 is set, an identity compare that reports a change. They are also
                // rebuilt when isStart's slot says changed, or when isLeft differs from the last
                // composition.
                val semanticsInvalid = (providerBits == 4 || (bits and 8) != 0 && composer.changedInstance(offsetProvider)) or
                        ((bits and 0x70) == 32) or
                        composer.changedBoolean(isLeft)
                var semantics = composer.rememberedValue()
                if (semanticsInvalid || semantics === Composers.empty) {
                    semantics = HandleSemantics(offsetProvider, isStart, isLeft)
                    composer.updateRememberedValue(semantics)
                }
                val handleModifier = SemanticsModifiers.semantics(modifier, false, semantics as Callback1)
                val viewConfig = composer.consume(Locals.viewConfiguration) as ViewConfig
                currentColor = handleColor
                // HandleContent is wrapped in a remembered composable lambda under a fixed key and
                // shown through HandlePopup. providerBits passes offsetProvider's slot through,
                // and 0x180 sets the content slot to a fixed value.
                HandlePopup(offsetProvider, alignment,
                        ContentLambdas.remember(1365123137, HandleContent(viewConfig, currentColor, isLeft, handleModifier, offsetProvider), composer),
                        composer, providerBits or 0x180)
            } else {
                composer.skipToGroupEnd()
                currentColor = color
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // sizeHint and the resolved color are captured for the restart call, and after a
                // skip currentColor is the passed color.
                scope.updateBlock = HandleRestart(offsetProvider, isStart, direction, crossed, currentColor, sizeHint, modifier, changed)
            }
        }

        // Draws a spacer sized HandleSizes.width by HandleSizes.height through c_2.j, with a
        // HandleDrawLambda built from visible and isLeft as its draw factory. modifier is compared
        // only when its slot is 0, while visible and isLeft are compared on every call.
        @JvmStatic
        fun HandleIcon(modifier: UiModifier, visible: Callback0, isLeft: Boolean, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(2111672474)
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
                    (if (composer.changedInstance(visible)) 32 else 16) or
                    (if (composer.changedBoolean(isLeft)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                Spacers.spacer(composer, Alignments.withFactory(
                        androidx.compose.foundation.layout.c_2.j(modifier, HandleSizes.width, HandleSizes.height),
                        HandleDrawLambda(1, visible, isLeft)))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HandleIconRestart(modifier, visible, isLeft, changed)
            }
        }

        // Reads a presence int: 0 gives null, and any other value means creator builds the value
        // from the current position. Unlike the field readers, this takes no header and does not
        // jump to a field end.
        @JvmStatic
        fun readCreatedParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            val readParcelable = parcel.readInt()
            return if (readParcelable != 0) creator.createFromParcel(parcel) else null
        }

        // A null cursor is ignored; any other cursor is closed.
        @JvmStatic
        fun closeCursor(cursor: Cursor?) {
            cursor?.apply { close() }
        }

        // Follows readBinder's pattern: size 0 gives null, and otherwise the Bundle is read and
        // the position moves to the field's end.
        @JvmStatic
        fun readBundle(parcel: Parcel, param: Int): Bundle? {
            val size = readSize(parcel, param)
            val start = parcel.dataPosition()
            return if (size == 0) {
                null
            } else {
                val bundle = parcel.readBundle()
                parcel.setDataPosition(start + size)
                bundle
            }
        }

        // Size 0 means the field is absent and returns null. Otherwise createByteArray reads the
        // array, and the position jumps to the field's end.
        @JvmStatic
        fun readByteArray(parcel: Parcel, param: Int): ByteArray? {
            val size = readSize(parcel, param)
            val start = parcel.dataPosition()
            return if (size == 0) {
                null
            } else {
                val clip = parcel.createByteArray()
                parcel.setDataPosition(start + size)
                clip
            }
        }

        /**
         * Draws the handle shape (a square joined with a circle of radius [scale]) into a
         * shared bitmap that is reused while it is large enough.
         */
        @JvmStatic
        fun DrawHost.rasterizeToBitmap(scale: Float): BitmapImage {
            // dimension is twice the rounded-up scale: scale 5.3 rounds up to 6 and gives a 12 by
            // 12 bitmap. The cached bitmap in Helpers is reused while both its sides are at least
            // that large, and is replaced only when missing or too small. Its canvas is replaced
            // together with it.
            val dimension = ceil(scale.toDouble()).toFloat().toInt() * 2
            var image = Helpers.handleBitmap
            var canvas = Helpers.handleCanvas
            var drawScope = Helpers.handleDrawScope
            if (image == null || canvas == null || dimension > image.bitmap.width || dimension > image.bitmap.height) {
                image = GraphicsFactory.createImage(dimension, dimension, 1)
                Helpers.handleBitmap = image
                canvas = GraphicsFactory.canvasFor(image)
                Helpers.handleCanvas = canvas
            }
            if (drawScope == null) {
                drawScope = BitmapDrawScope()
                Helpers.handleDrawScope = drawScope
            }
            // The shared draw scope's density, layout direction, canvas and size are saved,
            // pointed at this host and the cached bitmap for the draw, and restored afterwards, so
            // the scope is left as it was found.
            val params = drawScope.drawParams
            val layoutDirection = this.owner.layoutDirection
            val bitmap = image.bitmap
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            // Width and height are packed into one Long, width's float bits in the upper 32 and
            // height's in the lower, and that Long is assigned to params.size. The same packing
            // with scale twice gives the rectangle size and the circle point below.
            val imageSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val previousDensity = params.density
            val previousDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = this
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = imageSize
            canvas.save()
            // The whole bitmap is first cleared to transparent, since it may still hold an
            // earlier, larger drawing. Then a scale-by-scale rectangle at offset 0 and a circle of
            // radius scale at the packed point (scale, scale) are filled with the same color
            // constant.
            DrawOps.drawRect(drawScope, ColorValues.transparent, 0L, drawScope.currentSize(), 0.0f, 58)
            DrawOps.drawRect(drawScope, GraphicsFactory.color(4278190080L), 0L,
                    (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL), 0.0f, 120)
            DrawOps.drawCircle(drawScope, GraphicsFactory.color(4278190080L), scale,
                    (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL), null, 120)
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousDirection
            params.canvas = previousCanvas
            params.size = previousSize
            return image
        }

        // Adds the path segments image and converted to a builder from peeksMediaUrl; the integers
        // 5 and 9 match those strings' lengths. Query parameters follow. Example: width 640 and
        // scaledWidth 480 give dim=640x480, withAlpha becomes crop=true or crop=false, and rotate
        // is always auto. format is added only when non-empty, and quality only when not null.
        @JvmStatic
        fun buildPeeksMediaUrl(peeksMediaUrl: PeeksMediaUrlAlias, srcUrl: String, width: Int, scaledWidth: Int, withAlpha: Boolean,
                               appId: String, format: String?, quality: Int?): String {
            val builder = peeksMediaUrl.newBuilder()
            builder.addSegment("image", 0, 5, false, false)
            builder.addSegment("converted", 0, 9, false, false)
            builder.addQueryParameter("src_path", srcUrl)
            builder.addQueryParameter("dim", "${width}x$scaledWidth")
            builder.addQueryParameter("crop", withAlpha.toString())
            builder.addQueryParameter("app_id", appId)
            builder.addQueryParameter("rotate", "auto")
            if (!format.isNullOrEmpty()) builder.addQueryParameter("format", format)

            quality?.let { builder.addQueryParameter("quality", it.toString()) }

            return builder.toString()
        }

        // Reads an int count followed by that many ints. Size 0 returns null, and afterwards the
        // position moves to the field's end whatever the count consumed. A negative count yields
        // an empty list.
        @JvmStatic
        fun readIntList(parcel: Parcel, param: Int): ArrayList<Int>? {
            val size = readSize(parcel, param)
            val start = parcel.dataPosition()
            return if (size == 0) {
                null
            } else {
                val list = ArrayList<Int>()
                val listSize = parcel.readInt()
                for (i in 0 until listSize) {
                    list.add(parcel.readInt())
                }
                parcel.setDataPosition(start + size)
                list
            }
        }

        // Builds the value with creator from the current position and then jumps to the field's
        // end. The parcel stays aligned even when the creator reads fewer bytes than the field
        // holds.
        @JvmStatic
        fun readParcelable(
                parcel: Parcel, param: Int, creator: Parcelable.Creator<*>
        ): Parcelable? {
            val size: Int = readSize(parcel, param)
            val start = parcel.dataPosition()
            return if (size == 0) {
                null
            } else {
                val parcelable: Parcelable = creator.createFromParcel(parcel) as Parcelable
                parcel.setDataPosition(start + size)
                parcelable
            }
        }

        // Turns each object in the array into an Attachment. type, link and host are required, and
        // a missing one throws JSONException and aborts the whole parse. A type other than file,
        // link, image or video maps to UNKNOWN. Optional strings read as null when absent, image
        // and directDownloadLink become Uri only when present, the three flags default to false,
        // and fileSize stays text.
        @Throws(JSONException::class)
        @JvmStatic
        fun parseLinkPreviews(jsonArray: JSONArray): java.util.ArrayList<Attachment> {
            val arrayList: java.util.ArrayList<Attachment> = java.util.ArrayList<Attachment>(jsonArray.length())

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)

                val type =
                        when (jsonObject.getString("type")) {
                            "file" -> AttachmentType.FILE
                            "link" -> AttachmentType.LINK
                            "image" -> AttachmentType.IMAGE
                            "video" -> AttachmentType.VIDEO
                            else -> AttachmentType.UNKNOWN
                        }
                val url = Uri.parse(jsonObject.getString("link"))
                val host = jsonObject.getString("host")
                val title: String? = jsonObject.optString("title", null)
                val description: String? = jsonObject.optString("description", null)
                val imageText: String? = jsonObject.optString("image", null)
                val image = if (imageText != null) Uri.parse(imageText) else null
                val name: String? = jsonObject.optString("fileName", null)
                val sizeText: String? = jsonObject.optString("fileSize", null)
                val downloadText: String? = jsonObject.optString("directDownloadLink", null)
                val downloadLink = if (downloadText != null) Uri.parse(downloadText) else null
                val canBeSavedAsGgDriveFile = jsonObject.optBoolean("ggdriveSavable")
                val binaryImage = jsonObject.optBoolean("ggdriveBinaryImage")
                val fromGifApi = jsonObject.optBoolean("fromGifApi")

                arrayList.add(Attachment(
                        type, url, host, title, description, image, name, sizeText, downloadLink,
                        canBeSavedAsGgDriveFile, binaryImage, fromGifApi))
            }

            return arrayList
        }

        // Size 0 returns null; otherwise the string is read and the position moves to the field's
        // end.
        @JvmStatic
        fun readString(parcel: Parcel, param: Int): String? {
            val size = readSize(parcel, param)
            val start = parcel.dataPosition()
            return if (size == 0) {
                null
            } else {
                val str = parcel.readString()
                parcel.setDataPosition(start + size)
                str
            }
        }

        // Reads a string array field under the same size-0 and jump-to-end rules as readString.
        @JvmStatic
        fun readStringArray(parcel: Parcel, param: Int): Array<String>? {
            val size = readSize(parcel, param)
            val start = parcel.dataPosition()
            return if (size == 0) {
                null
            } else {
                val strings = parcel.createStringArray()
                parcel.setDataPosition(start + size)
                strings
            }
        }

        // Reads a string list field the same way and returns the ArrayList that
        // createStringArrayList builds.
        @JvmStatic
        fun readStringList(parcel: Parcel, param: Int): ArrayList<String>? {
            val size = readSize(parcel, param)
            val start = parcel.dataPosition()
            return if (size == 0) {
                null
            } else {
                val processedArray = parcel.createStringArrayList()
                parcel.setDataPosition(start + size)
                processedArray
            }
        }

        // Reads an array of T after the same size check. creator must match the type that was
        // written, because createTypedArray uses it for each element.
        @JvmStatic
        fun <T> readTypedArray(
                parcel: Parcel, param: Int, creator: Parcelable.Creator<T>
        ): Array<T>? {
            val size = readSize(parcel, param)
            val start = parcel.dataPosition()
            return if (size == 0) {
                null
            } else {
                val source = parcel.createTypedArray(creator)
                parcel.setDataPosition(start + size)
                source
            }
        }

        // List counterpart of readTypedArray, with the same null-for-size-0 rule and the same jump
        // to the field's end.
        @JvmStatic
        fun <T> readTypedList(
                parcel: Parcel, param: Int, creator: Parcelable.Creator<T>
        ): java.util.ArrayList<T>? {
            val size = readSize(parcel, param)
            val start = parcel.dataPosition()
            return if (size == 0) {
                null
            } else {
                val serviceList = parcel.createTypedArrayList(creator)
                parcel.setDataPosition(start + size)
                serviceList
            }
        }

        // Marks a millisecond count by shifting it left and setting the low bit: 3 ms gives 7.
        // Nanosecond values from longToDuration keep the low bit 0. millis must stay within the
        // clamp used in longToDuration, or the shift loses the top bit.
        @JvmStatic
        fun encodeDuration(millis: Long): Long {
            return (millis shl 1) + 1L
        }

        // Checks that reading an object stopped exactly at end, as returned by readObjectHeader.
        // Stopping short or reading past it both throw ParcelException.
        @JvmStatic
        fun enforceEndPosition(parcel: Parcel, end: Int) {
            if (parcel.dataPosition() != end) {
                throw ParcelException("Overread allowed size end=$end", parcel)
            }
        }

        /**
         * Groups 9- and 12-digit numbers by three with non-breaking spaces; other lengths are
         * formatted for the default locale's country, "US" when it has none.
         */
        @JvmStatic
        fun formatPhoneNumber(phoneNum: String): String {
            // Example: "123456789" becomes "123 456 789", and the 12-character "+48123456789"
            // becomes "+48 123 456 789", with non-breaking spaces so the groups stay on one line.
            // Length alone picks the branch, and the characters are not checked. When formatNumber
            // returns null, the input is returned as it is.
            val numberLength = phoneNum.length
            if (numberLength != 9) {
                if (numberLength != 12) {
                    val country = Locale.getDefault().country
                    val formatted = PhoneNumberUtils.formatNumber(phoneNum,
                            if (country.isNullOrEmpty()) "US" else country)
                    return formatted ?: phoneNum
                }
                return phoneNum.substring(0, 3) + "\u00a0" + phoneNum.substring(3, 6) + "\u00a0" +
                        phoneNum.substring(6, 9) + "\u00a0" + phoneNum.substring(9)
            }
            return phoneNum.substring(0, 3) + "\u00a0" + phoneNum.substring(3, 6) + "\u00a0" + phoneNum.substring(6, 9)
        }

        // Returns null for null input and the UTF-8 encoding otherwise. An unsupported-encoding
        // failure is rethrown as IllegalStateException.
        @JvmStatic
        fun toUtf8Bytes(string: String?): ByteArray? {
            return if (string == null) null else try {
                string.toByteArray(charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                throw java.lang.IllegalStateException("UTF-8: $e")
            }
        }

        // Wraps NoSuchAlgorithmException in an unchecked RuntimeException that carries only its
        // message, so md5 needs no checked handling.
        @JvmStatic
        fun getMessageDigest(digest: String): MessageDigest {
            try {
                return MessageDigest.getInstance(digest)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e.message)
            }
        }

        /**
         * Waits for an already completed future, restoring the interrupt flag afterwards.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: ResultFuture) {
            // A future that is not done throws IllegalStateException before any wait. get is
            // retried after each InterruptedException. The finally block restores the interrupt
            // once the loop exits, whether by return or by an ExecutionException from get, which
            // propagates. The result of get is discarded.
            if (!future.isDone) {
                throw IllegalStateException(TextFormat.lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                while (true) {
                    try {
                        future.get()
                        return
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }
}

/**
 * Short name for urls.PeeksMediaUrl, used by buildPeeksMediaUrl.
 */
private typealias PeeksMediaUrlAlias = urls.PeeksMediaUrl
