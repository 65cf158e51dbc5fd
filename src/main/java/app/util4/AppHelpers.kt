/*
 * Gathers unrelated top-level helpers: activity launchers, ad-request classifiers, a loader-thread
 * and class-loader lookup, Compose zoom, host and press utilities, drawable tinting and layering,
 * coroutine wrappers, byte escaping and a set of type-byte mappers. The only shared state is the
 * module-level cache variables, each filled on first use and reused afterwards. Some helpers
 * depend on others here: dynamiteClassLoader calls dynamiteLoaderThread, applySelectableItemInfo
 * calls isOrderedByDistance, resolveTypeFlags calls resolveStringType, isSpecialType calls
 * normalizeType, and ZoomableBox calls clipToLayerBounds.
 */
@file:JvmName("AppHelpers")

package app.util4

import adsclient.AdRequestParams
import adsclient.AdsClientConfig
import adslogging.LoggingTask
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import androidx.datastore.preferences.protobuf.ByteString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.ads.AdEventLogger
import com.google.android.gms.internal.ads.AdLoadRequest
import com.google.android.gms.internal.ads.AdsExecutors
import com.google.android.gms.internal.ads.AdsFlags
import dynamite.DynamiteLoaderThread
import hostlocals.HostLocals
import hostlocals.rememberHostController
import hoststate.HostDefaults
import hoststate.HostLayout
import hoststate.ProvideHostController
import hostsupport.ProvideHostState
import hostsupport.rememberHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import operation.OperationTracer
import operationfuture.OperationResolver
import pl.pellefen.R
import pl.pellefen.chat.ui.AddConferenceInterlocutorsActivity
import pl.pellefen.conferences.ui.ConferenceProfileActivity
import pl.pellefen.contactcard.ContactCardActivity
import pl.pellefen.braledex.client.BraledexContact
import taskexecutor.SerialTaskExecutor
import zoomable.ZoomableState

/**
 * Filled by dynamiteClassLoader; it stays null while the loader thread yields no class loader, so
 * each later call tries again.
 */
var cachedDynamiteClassLoader: ClassLoader? = null
/**
 * Holds the thread found or started by dynamiteLoaderThread; once it is non-null, it is reused for
 * the life of the process.
 */
var cachedDynamiteLoaderThread: Thread? = null
var cachedVectorIcon: ImageVector? = null
/**
 * Backing cache for the editIcon getter, so the vector path is built only once.
 */
var editIconCache: ImageVector? = null

/**
 * The target activity reads the id under the "conferenceId" key, and
 * startConferenceProfileActivity uses the same key.
 */
fun startAddInterlocutorsActivity(conferenceId: Long, context: Context) {
    val bundle = Bundle().apply {
        putLong("conferenceId", conferenceId)
    }
    val intent = Intent(context, AddConferenceInterlocutorsActivity::class.java).apply {
        putExtras(bundle)
    }
    context.startActivity(intent)
}

/**
 * Tries two store apps in turn and shows a toast only when neither can handle the intent, so at
 * most one store is launched.
 */
fun openPlayStore(context: Context) {
    var openedSuccessfully = false

    // 1. Próba: Standardowy Google Play Store
    val playStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=pl.pellefen")
    // setPackage limits intent resolution to that one package, so a browser cannot take the https
    // link instead.
    val playStoreIntent = Intent(Intent.ACTION_VIEW, playStoreUri).apply {
        setPackage("com.android.vending") // Blokujemy to do tylko Sklepu Google
    }
    // resolveActivity returns null when no matching activity exists, for example when that store
    // app is not installed.
    if (playStoreIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(playStoreIntent)
        openedSuccessfully = true
    }

    // 2. Próba: Huawei AppGallery (jeśli sklep Google nie zadziałał)
    if (!openedSuccessfully) {
        // Specjalny protokół deep-linking dla sklepów Huawei
        val huaweiUri = Uri.parse("appmarket://details?id=pl.pellefen")
        val huaweiIntent = Intent(Intent.ACTION_VIEW, huaweiUri).apply {
            setPackage("com.huawei.appmarket") // Blokujemy to do Sklepu Huawei
        }
        if (huaweiIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(huaweiIntent)
            openedSuccessfully = true
        }
    }

    // 3. Jeśli żaden sklep nie zadziałał, wyświetlamy toast
    if (!openedSuccessfully) {
        // This fallback runs only when both store intents failed to resolve.
        Toast.makeText(context, R.string.visit_ggpl_url, Toast.LENGTH_SHORT).show()
    }
}

fun startConferenceProfileActivity(conferenceId: Long, context: Context) {
    val bundle = Bundle().apply {
        putLong("conferenceId", conferenceId)
    }
    val intent = Intent(context, ConferenceProfileActivity::class.java).apply {
        putExtras(bundle)
    }
    context.startActivity(intent)
}

fun openContactCardById(contactId: Long, context: Context) {
    openContactCard(context = context, contactId = contactId)
}

/**
 * Both openContactCardById and openContactCardByGgNumber delegate here; zero, null and false
 * arguments count as absent, so their extras are left out of the intent.
 */
fun openContactCard(
    context: Context,
    ggNumber: Int = 0,
    contactId: Long = 0,
    braledexContact: BraledexContact? = null,
    invitationSent: Boolean = false
) {
    val intent = Intent(context, ContactCardActivity::class.java).apply {
        // A ggNumber of 0 cannot be sent, because 0 is the "not given" default.
        if (ggNumber != 0) putExtra("ggNumber", ggNumber)
        if (contactId != 0L) putExtra("contactId", contactId)
        if (braledexContact != null) putExtra("braledexContact", braledexContact)
        if (invitationSent) putExtra("invitationSent", true)
        // REORDER_TO_FRONT brings an existing card activity to the front instead of stacking a
        // second instance.
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }
    context.startActivity(intent)
}

fun openContactCardByGgNumber(context: Context, ggNumber: Int) {
    openContactCard(context = context, ggNumber = ggNumber)
}

// Packs a float value together with a unit type into a single text unit value.
fun packTextUnit(value: Float, unitType: Long): Long {
    // The float's raw IEEE bits fill the low 32 bits, and unitType supplies the upper bits; for
    // example, 1.0f with unitType 1L shl 32 gives 0x1_3F80_0000.
    return unitType or (value.toRawBits().toLong() and 0xffffffffL)
}

/**
 * The constant equals 1L shl 32, so only bit 32 is set above the float bits; intToSp uses the same
 * constant.
 */
fun doubleToSp(value: Double): Long {
    return packTextUnit(value.toFloat(), 4294967296L)
}

fun intToSp(value: Int): Long {
    return packTextUnit(value.toFloat(), 4294967296L)
}

/**
 * Fills the accessibility collection-item info for a node, first from its own CollectionItemInfo,
 * then, if it sits in a selectable group, from its position among selectable siblings; the second
 * call overwrites the first.
 */
fun applySelectableItemInfo(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
    val itemInfo = node.config.getOrNull(SemanticsProperties.CollectionItemInfo)
    // Explicit item info is used as given; the heading flag is always false, and the selected flag
    // defaults to false.
    if (itemInfo != null) {
        info.setCollectionItemInfo(
            AccessibilityNodeInfo.CollectionItemInfo.obtain(
                itemInfo.rowIndex,
                itemInfo.rowSpan,
                itemInfo.columnIndex,
                itemInfo.columnSpan,
                false,
                node.config.getOrElse(SemanticsProperties.Selected) { false }
            )
        )
    }
    // Sibling positions are computed only for selectable nodes whose parent is marked as a
    // selectable group and has no negative collection counts.
    val parentNode = node.parent ?: return
    if (parentNode.config.getOrNull(SemanticsProperties.SelectableGroup) == null) return
    val collectionInfo = parentNode.config.getOrNull(SemanticsProperties.CollectionInfo)
    // Lazy collections report negative counts and are handled elsewhere
    if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) return
    // Nodes without a Selected property are not counted as items.
    if (!node.config.contains(SemanticsProperties.Selected)) return

    val siblingNodes = ArrayList<SemanticsNode>()
    // index counts the selectable siblings placed before this node; for example, the third of
    // three selectable children gets index 2.
    var index = 0
    val children = parentNode.replacedChildren
    for (i in children.indices) {
        val childNode = children[i]
        if (childNode.config.contains(SemanticsProperties.Selected)) {
            siblingNodes.add(childNode)
            // Ordering uses layout placeOrder, not the child list order.
            if (childNode.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                index++
            }
        }
    }
    if (siblingNodes.isNotEmpty()) {
        // If the siblings run horizontally, the index becomes the column with row 0, e.g.
        // (0,1,2,1); otherwise it becomes the row with column 0.
        val isHorizontal = siblingNodes.isOrderedByDistance()
        info.setCollectionItemInfo(
            AccessibilityNodeInfo.CollectionItemInfo.obtain(
                if (isHorizontal) 0 else index,
                1,
                if (isHorizontal) index else 0,
                1,
                false,
                node.config.getOrElse(SemanticsProperties.Selected) { false }
            )
        )
    }
}

/**
 * Runs the block on the calling thread with no dispatcher; it returns the block's result, or the
 * COROUTINE_SUSPENDED marker if the block suspends, and completion is resumed later.
 */
fun <R, T> invokeSuspendBlock(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Any? {
    return block.startCoroutineUninterceptedOrReturn(receiver, completion)
}

/**
 * Maps "requester_type_N" to a code, e.g. "requester_type_0" gives 1 and "requester_type_3" gives
 * 5; the code 2 is skipped in that mapping.
 */
fun queryInfoTypeCode(bundle: Bundle): Int {
    val adMobExtras = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter")
    // Reads from the nested adapter bundle when present, otherwise from the top-level bundle.
    val queryInfoType = (adMobExtras ?: bundle).getString("query_info_type")
    if (!TextUtils.isEmpty(queryInfoType)) {
        when (queryInfoType) {
            "requester_type_0" -> return 1
            "requester_type_1" -> return 3
            "requester_type_2" -> return 4
            "requester_type_3" -> return 5
            "requester_type_4" -> return 6
            "requester_type_5" -> return 7
            "requester_type_6" -> return 8
            "requester_type_7" -> return 9
            "requester_type_8" -> return 10
        }
    }
    // A missing, empty or unknown type falls through to 2.
    return 2
}

@Synchronized
fun dynamiteClassLoader(): ClassLoader? {
    // Only a null cache triggers the lookup, so a null result is retried on the next call.
    if (cachedDynamiteClassLoader == null) {
        var loaderThread = cachedDynamiteLoaderThread
        var loader: ClassLoader? = null
        if (loaderThread == null) {
            loaderThread = dynamiteLoaderThread()
            cachedDynamiteLoaderThread = loaderThread
        }
        if (loaderThread != null) {
            // The context class loader is read while holding the thread's monitor, and a
            // SecurityException is logged and leaves the loader null.
            synchronized(loaderThread) {
                try {
                    loader = loaderThread.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }
            }
        }
        // This may store null, which leaves the cache empty for the next call.
        cachedDynamiteClassLoader = loader
    }
    return cachedDynamiteClassLoader
}

/**
 * Finds or creates a thread group named "dynamiteLoader" under the main thread's group, then finds
 * or starts a thread named "GmsDynamite" in it; it returns null if the main group is null or
 * enumeration throws SecurityException.
 */
private fun dynamiteLoaderThread(): Thread? {
    var thread: Thread? = null
    // The search starts from the group of the main looper's thread, so the group and thread are
    // shared process-wide.
    val threadGroup: ThreadGroup? = Looper.getMainLooper().thread.threadGroup
    if (threadGroup != null) {
        synchronized(Void::class.java) {
            try {
                // Find the group named "dynamiteLoader"
                val groups = arrayOfNulls<ThreadGroup>(threadGroup.activeGroupCount())
                threadGroup.enumerate(groups)

                var dynamiteGroup: ThreadGroup? = null
                for (group in groups) {
                    // The array was sized from activeGroupCount, and the search stops at the first
                    // group whose name matches.
                    if ("dynamiteLoader" == group!!.name) {
                        dynamiteGroup = group
                        break
                    }
                }
                // A new group is created only when no existing subgroup has the name.
                if (dynamiteGroup == null) {
                    // Create the group if it does not exist yet
                    dynamiteGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                }

                // Find the thread with the name "GmsDynamite".
                val threads = arrayOfNulls<Thread>(dynamiteGroup.activeCount())
                dynamiteGroup.enumerate(threads)
                for (t in threads) {
                    // The array was sized from activeCount, and the first thread with a matching
                    // name is reused.
                    if ("GmsDynamite" == t!!.name) {
                        thread = t
                        break
                    }
                }

                // A new loader thread is started only when no matching thread is found, so
                // repeated calls reuse one thread.
                if (thread == null) {
                    // Not found, create a loaderThread and start it.
                    val newThread = DynamiteLoaderThread(dynamiteGroup, "GmsDynamite")
                    thread = newThread
                    // The context class loader is cleared before start; dynamiteClassLoader later
                    // reads whatever value the thread then holds.
                    newThread.contextClassLoader = null
                    newThread.start()
                }
            } catch (e: SecurityException) {
                Log.w(
                    "DynamiteLoaderV2CL",
                    "Failed to enumerate thread/threadgroup " + e.message
                )
            }
        }
    }
    return thread
}

/**
 * Turns "requester_type_N" into the digit "N"; null or empty input gives "unspecified", and any
 * other string is returned unchanged.
 */
fun requesterTypeLabel(requesterType: String?): String? {
    if (TextUtils.isEmpty(requesterType)) {
        return "unspecified"
    }
    return when (requesterType) {
        "requester_type_0" -> "0"
        "requester_type_1" -> "1"
        "requester_type_2" -> "2"
        "requester_type_3" -> "3"
        "requester_type_4" -> "4"
        "requester_type_5" -> "5"
        "requester_type_6" -> "6"
        "requester_type_7" -> "7"
        "requester_type_8" -> "8"
        else -> requesterType
    }
}

/**
 * Returns "unspecified" only when params or their extras are null; if the extras lack the key,
 * getString returns null instead.
 */
fun queryInfoType(params: AdRequestParams?): String? {
    if (params != null) {
        val extras = params.extras
        if (extras != null) {
            return extras.getString("query_info_type")
        }
    }
    return "unspecified"
}

/**
 * Logging is skipped entirely unless the background-logging flag is on; otherwise a LoggingTask is
 * queued on the background executor, and the caller does not wait for it.
 */
fun logAdEvent(logger: AdEventLogger, eventName: String, vararg pairs: Pair<*, *>) {
    // The flag value is cast to Boolean, so a non-Boolean value throws ClassCastException.
    if (!(AdsClientConfig.instance.flags.read(AdsFlags.BACKGROUND_EVENT_LOGGING) as Boolean)) {
        return
    }
    AdsExecutors.BACKGROUND.execute(LoggingTask(logger, eventName, pairs, false, 7))
}

/**
 * Returns 2 when the request overrides the type; otherwise it depends on which origin fields are
 * set: neither gives 1, both give 5, only origin gives 3 and only originId gives 4.
 */
fun requestOriginCode(request: AdLoadRequest): Int {
    if (request.overridesType) {
        return 2
    }
    val params = request.params
    val origin = params.origin
    val originId = params.originId
    // Both-null is checked before both-set, so the single-field checks below see exactly one
    // non-null field.
    if (origin == null && originId == null) {
        return 1
    }
    if (origin != null && originId != null) {
        return 5
    }
    if (origin != null) {
        return 3
    }
    return 4
}

/**
 * Wires ZoomableState into a Box: size changes, pinch and pan transforms and double taps go to the
 * state, and the state's layer transform is applied to the clipped content.
 */
@Composable
fun ZoomableBox(
    modifier: Modifier,
    state: ZoomableState,
    zoomEnabled: Boolean = true,
    contentAlignment: Alignment = Alignment.Center,
    onTap: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val scope = rememberCoroutineScope()
    // Re-created only when state or zoomEnabled changes; the zoom flag is passed on to
    // onTransform, which decides what to apply.
    val transformHandler: (Float, Offset, Float) -> Unit = remember(state, zoomEnabled) {
        { zoomChange, panChange, _ -> state.onTransform(zoomChange, panChange, zoomEnabled) }
    }
    // The TransformableState below is remembered once, so it reads this holder to always call the
    // newest handler instead of the first one captured.
    val updatedTransformHandler = rememberUpdatedState(transformHandler)
    val transformableState = remember {
        TransformableState { zoomChange, panChange, rotationChange ->
            updatedTransformHandler.value(zoomChange, panChange, rotationChange)
        }
    }
    // Remembered per state so onSizeChanged keeps a stable lambda across recompositions.
    val sizeHandler: (IntSize) -> Unit = remember(state) { { size -> state.onSizeChanged(size) } }
    var zoomModifier = modifier.onSizeChanged(sizeHandler)
    // toggleZoom is suspending, so each double tap launches it in the composition's coroutine
    // scope.
    val doubleTapHandler: (Offset) -> Unit = remember(state, scope) {
        { offset -> scope.launch { state.toggleZoom(offset) } }
    }
    val tapHandler: (Offset) -> Unit = remember(onTap) { { _ -> onTap() } }
    // Tap and double-tap detection is attached only while zoom is enabled; with zoom off, onTap is
    // never called.
    if (zoomEnabled) {
        zoomModifier = zoomModifier.pointerInput(Unit) {
            detectTapGestures(onDoubleTap = doubleTapHandler, onTap = tapHandler)
        }
    }
    val layerBlock: GraphicsLayerScope.() -> Unit = remember(state) { { state.applyLayerTransform(this) } }
    // Clipping comes before the graphics layer, so zoomed content is cut to the box bounds, and
    // transformable receives gestures on the outer node.
    Box(
        modifier = zoomModifier.clipToLayerBounds().graphicsLayer(layerBlock).transformable(transformableState),
        contentAlignment = contentAlignment
    ) {
        content()
    }
}

/**
 * Provides both host locals at once; the request holder is passed to HostLayout, and onDismiss
 * resets it to null.
 */
@Composable
fun ProvideHosts(modifier: Modifier, content: @Composable () -> Unit) {
    // Holds the current request as an untyped value; null means no request is pending.
    val request = remember { mutableStateOf<Any?>(null) }
    val onDismiss: () -> Unit = remember { { request.value = null } }
    val controller = rememberHostController(HostDefaults.DefaultSpec)
    val hostState = rememberHostState(onDismiss)
    CompositionLocalProvider(
        HostLocals.LocalHostState provides hostState,
        HostLocals.LocalHostController provides controller
    ) {
        HostLayout(modifier, request, content, controller, onDismiss)
    }
}

// Makes sure both host locals are provided before showing the content.
@Composable
fun HostContainer(modifier: Modifier, content: @Composable () -> Unit) {
    // Checks which locals are already provided, so the content gets only the missing ones and
    // existing ones are reused.
    val hasController = HostLocals.LocalHostController.current != null
    val hasHostState = HostLocals.LocalHostState.current != null
    if (hasController && hasHostState) {
        // propagateMinConstraints passes the Box's minimum constraints to the content, so it fills
        // the same minimum space as in the provider branches.
        Box(modifier, propagateMinConstraints = true) {
            content()
        }
    } else if (hasController) {
        ProvideHostState(modifier, content)
    } else if (hasHostState) {
        ProvideHostController(modifier, content)
    } else {
        ProvideHosts(modifier, content)
    }
}

/**
 * Applies migrations in list order inside one updateData call, so each migration sees the output
 * of the previous one; clean-ups run only after updateData returns.
 */
suspend fun <T> applyMigrations(migrations: List<DataMigration<T>>, initializer: InitializerApi<T>) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    // If updateData throws, no clean-up runs, because they are executed after this call.
    initializer.updateData { startingData ->
        var data = startingData
        for (migration in migrations) {
            // Only migrations whose shouldMigrate returns true both migrate and register a
            // clean-up.
            if (migration.shouldMigrate(data)) {
                // Clean-ups are queued here and run after the update, not inside the transform.
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        data
    }
    // Run every clean up; the first failure is thrown with later ones suppressed
    var cleanUpFailure: Throwable? = null
    // Every clean-up is attempted even if an earlier one failed, and their failures are combined
    // into one exception.
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            val failure = cleanUpFailure
            if (failure == null) {
                cleanUpFailure = e
            } else {
                failure.addSuppressed(e)
            }
        }
    }
    cleanUpFailure?.let {
        throw it
    }
}

/**
 * Suspends until the lifecycle reaches STARTED, returning at once if it is already STARTED or
 * RESUMED.
 */
suspend fun waitUntilStarted(lifecycle: Lifecycle) {
    // State comparison uses enum order, so RESUMED also counts as started.
    if (lifecycle.currentState >= Lifecycle.State.STARTED) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        // Adding the observer makes the lifecycle registry replay events up to the current state,
        // so a start that happened after the check above still resumes the coroutine.
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    continuation.resume(Unit)
                }
            }
            observer = startObserver
            lifecycle.addObserver(startObserver)
        }
    } finally {
        // The observer is removed on both normal resumption and cancellation, so it does not
        // outlive the wait.
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Sums the absolute center-to-center distances between consecutive nodes and returns true when the
 * horizontal total exceeds the vertical one; lists with fewer than two nodes return true.
 */
fun ArrayList<SemanticsNode>.isOrderedByDistance(): Boolean {
    if (size >= 2) {
        // For centers (0,0) and (100,10), the delta is (100,10), so the result is true.
        val deltas = zipWithNext { previous, current ->
            Offset(
                abs(previous.boundsInRoot.center.x - current.boundsInRoot.center.x),
                abs(previous.boundsInRoot.center.y - current.boundsInRoot.center.y)
            )
        }
        val total = if (deltas.size == 1) deltas.first() else deltas.reduce { sum, delta -> sum + delta }
        // Equal totals return false, so ties count as vertical.
        if (!(total.y < total.x)) {
            return false
        }
    }
    return true
}

fun Modifier.clipToShape(shape: Shape): Modifier {
    return graphicsLayer(shape = shape, clip = true)
}

fun Modifier.clipToLayerBounds(): Modifier {
    return graphicsLayer(clip = true)
}

@Composable
fun rememberIsPressed(interactionSource: InteractionSource): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        // A Release or Cancel removes the exact Press it refers to; for example, with presses A
        // and B, releasing A keeps the state true.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            // The state is updated after every interaction, including ones that do not change the
            // list.
            isPressed.value = pressInteractions.isNotEmpty()
        }
    }
    return isPressed
}

/**
 * Layers top centered over the receiver; a null side returns the other drawable, and -1 for width
 * or height means use top's intrinsic size, then the receiver's.
 */
fun Drawable?.overlayDrawables(top: Drawable?, width: Int, height: Int): Drawable? {
    if (this == null)
        return top
    if (top == null)
        return this

    var topWidth = width
    // A drawable with no intrinsic size reports -1, so the fallback chain can still end at -1.
    if (topWidth == -1) {
        topWidth = top.intrinsicWidth
        if (topWidth == -1)
            topWidth = this.intrinsicWidth
    }

    var topHeight = height
    if (topHeight == -1) {
        topHeight = top.intrinsicHeight
        if (topHeight == -1)
            topHeight = this.intrinsicHeight
    }

    // An oversized top is scaled to fit the receiver while its aspect ratio is kept; for example,
    // base 100x50 with top 200x200 (ratio 1.0 < 2.0) becomes 50x50.
    if (topWidth > this.intrinsicWidth || topHeight > this.intrinsicHeight) {
        val whRatio = topWidth / topHeight.toFloat()
        // A top that is relatively wider is limited by width; for example, 300x100 on 100x50
        // becomes 100x33.
        if (whRatio >= this.intrinsicWidth / this.intrinsicHeight.toFloat()) {
            topWidth = this.intrinsicWidth
            topHeight = (topWidth / whRatio).toInt()
        } else {
            topHeight = this.intrinsicHeight
            topWidth = (whRatio * topHeight).toInt()
        }
    }

    // Index 1 is the top drawable, so the size and gravity apply only to it.
    return LayerDrawable(arrayOf(this, top)).apply {
        setLayerSize(1, topWidth, topHeight)
        setLayerGravity(1, Gravity.CENTER)
    }
}

/**
 * Creates the coroutine without starting or intercepting it; it begins only when the returned
 * continuation is resumed with Unit.
 */
fun <R, T> createUnstartedCoroutine(
    receiver: R,
    completion: Continuation<T>,
    block: suspend R.() -> T
): Continuation<Unit> {
    return block.createCoroutineUnintercepted(receiver, completion)
}

/**
 * Returns null for a null receiver and the same drawable when tint is null; mode is applied only
 * together with a tint.
 */
fun Drawable?.tintDrawable(tint: ColorStateList?, mode: PorterDuff.Mode?): Drawable? {
    return this?.let {
        if (tint != null) {
            // mutate gives the drawable its own state, so the tint does not spread to other
            // drawables that share the same constant state.
            it.mutate().also { mutated ->
                mutated.setTintList(tint)
                mode?.let { mode -> mutated.setTintMode(mode) }
            }
        } else {
            it
        }
    }
}

/**
 * Produces a C-style escaped text form of the bytes: named escapes for common control and quote
 * characters, octal for other non-printable bytes, and plain characters for ASCII 32..126.
 */
fun escapeBytes(input: ByteString): String {
    val builder = StringBuilder(input.size())
    for (index in 0 until input.size()) {
        // Bytes are signed, so values above 0x7F arrive as negatives and take the octal branch.
        val i = input.byteAt(index).toInt()
        when (i) {
            0x07 -> builder.append("\\a")
            0x08 -> builder.append("\\b")
            0x0C -> builder.append("\\f")
            0x0A -> builder.append("\\n")
            0x0D -> builder.append("\\r")
            0x09 -> builder.append("\\t")
            0x0B -> builder.append("\\v")
            0x5C -> builder.append("\\\\")
            0x27 -> builder.append("\\\'")
            0x22 -> builder.append("\\\"")
            else -> {
                // The three digits come from bits 6-7, 3-5 and 0-2 of the low byte; for example,
                // byte 0xFF (int -1) gives "\377".
                if (i < 32 || i > 126) {
                    // Octal escape for bytes outside printable ASCII
                    builder.append('\\')
                    builder.append(((i ushr 6 and 3) + '0'.code).toChar()) // first digit
                    builder.append(((i ushr 3 and 7) + '0'.code).toChar()) // second digit
                    builder.append(((i and 7) + '0'.code).toChar()) // third digit
                } else {
                    builder.append(i.toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Returns an array containing state_checked: the receiver itself if state_checked appears before
 * the first 0, otherwise a copy.
 */
fun IntArray.withCheckedState(): IntArray {
    for (i in indices) {
        if (this[i] == android.R.attr.state_checked) {
            return this
        } else if (this[i] == 0) {
            val stateSet = this.clone()
            stateSet[i] = android.R.attr.state_checked
            return stateSet
        }
    }
    // With no 0 entry and no checked state, the array grows by one, with state_checked appended
    // last.
    val stateSet = this.copyOf(size + 1)
    stateSet[size] = android.R.attr.state_checked
    return stateSet
}

/**
 * Only plain color and color-state-list drawables convert; any other drawable, or null, gives
 * null.
 */
fun Drawable?.toColorStateList(): ColorStateList? {
    return when (this) {
        is ColorDrawable -> ColorStateList.valueOf(this.color)
        is ColorStateListDrawable -> this.colorStateList
        else -> null
    }
}

/**
 * Built on first access and cached in editIconCache; the single black-filled path holds three
 * closed or open subpaths on a 24x24 viewport.
 */
val editIcon: ImageVector
    get() {
        // Later reads return the cached instance, so every caller shares one ImageVector.
        editIconCache?.let { return it }
        val icon = ImageVector.Builder(
            name = "Outlined.Edit",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(14.06f, 9.02f)
                lineToRelative(0.92f, 0.92f)
                lineTo(5.92f, 19.0f)
                lineTo(5.0f, 19.0f)
                verticalLineToRelative(-0.92f)
                lineToRelative(9.06f, -9.06f)
                moveTo(17.66f, 3.0f)
                curveToRelative(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f)
                lineToRelative(-1.83f, 1.83f)
                lineToRelative(3.75f, 3.75f)
                lineToRelative(1.83f, -1.83f)
                curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                lineToRelative(-2.34f, -2.34f)
                curveToRelative(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
                close()
                moveTo(14.06f, 6.19f)
                lineTo(3.0f, 17.25f)
                lineTo(3.0f, 21.0f)
                horizontalLineToRelative(3.75f)
                lineTo(17.81f, 9.94f)
                lineToRelative(-3.75f, -3.75f)
                close()
            }
        }.build()
        editIconCache = icon
        return icon
    }

/**
 * Each listed pair, such as (1,21) or (2,4), chooses its second member when the receiver is a
 * non-empty string and its first member otherwise; other values pass through unchanged.
 */
fun String?.resolveStringType(stringDefault: Byte): Byte {
    // Null and empty strings are treated the same.
    val isTracking = this != null && this.isNotEmpty()
    // For example, a default of 4 with a null string gives 2, and a default of 2 with "x" gives 4.
    return when (stringDefault.toInt()) {
        1, 21 -> if (isTracking) 21 else 1
        2, 4 -> if (isTracking) 4 else 2
        3, 5 -> if (isTracking) 5 else 3
        20, 22 -> if (isTracking) 22 else 20
        23, 24 -> if (isTracking) 24 else 23
        25, 32 -> if (isTracking) 32 else 25
        33, 34 -> if (isTracking) 34 else 33
        else -> stringDefault.toInt()
    }.toByte()
}

// Replaces the type stored in the lowest byte and marks flags that carry a value.
fun resolveTypeFlags(flags: Int, value: String?): Int {
    // Only the low byte is replaced; for example, flags 0x0102 with value "a" map type 2 to 4,
    // giving 0x0104.
    val resolved = (flags and 0xff.inv()) or (value.resolveStringType((flags and 0xff).toByte()).toInt() and 0xff)
    // A non-empty value also sets bit 0x4000, so the example above ends as 0x4104.
    return if (value != null && value.isNotEmpty()) resolved or 0x4000 else resolved
}

/**
 * Maps each pair used by resolveStringType back to its first member, e.g. 21 to 1 and 4 to 2, so
 * both forms compare as the same type.
 */
fun Byte.normalizeType(): Byte {
    return when (this.toInt()) {
        1, 21 -> 1
        2, 4 -> 2
        3, 5 -> 3
        20, 22 -> 20
        23, 24 -> 23
        25, 32 -> 25
        33, 34 -> 33
        else -> this.toInt()
    }.toByte()
}

/**
 * Reads the string from the current context's resources inside composition.
 */
@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String {
    // Reading the configuration local makes the caller recompose on configuration changes, so the
    // string is fetched again.
    LocalConfiguration.current
    return LocalContext.current.resources.getString(id)
}

/**
 * Only ImageOnly and ImageAndVideo are handled; any other media type throws
 * NoWhenBranchMatchedException.
 */
fun guessMimeType(input: ActivityResultContracts.PickVisualMedia.VisualMediaType): String? {
    return when (input) {
        is ActivityResultContracts.PickVisualMedia.ImageOnly -> "image/*"
        is ActivityResultContracts.PickVisualMedia.ImageAndVideo -> null
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Wraps the continuation with the interceptor from its context, so resuming it goes through that
 * dispatcher.
 */
fun <T> interceptedContinuation(continuation: Continuation<T>): Continuation<T> {
    return continuation.intercepted()
}

/**
 * True unless the normalized type is 0 or 1; for example, 21 normalizes to 1 and gives false,
 * while 2 gives true.
 */
fun Byte.isSpecialType(): Boolean {
    val normalizedType = normalizeType()
    return normalizedType.toInt() != 0 && normalizedType.toInt() != 1
}

/**
 * Pairs a LiveData state starting at INITIAL with a future, and returns both as a new
 * OperationTracer.
 */
fun startTracedOperation(
    tracer: OperationTracer,
    label: String,
    executor: SerialTaskExecutor,
    block: () -> Unit
): OperationTracer {
    val state = MutableLiveData(OperationTracer.INITIAL)
    // getFuture calls the resolver's attachCompleter immediately, so the resolver receives the
    // completer and the shared state before this function returns.
    val future = CallbackToFutureAdapter.getFuture(OperationResolver(executor, tracer, label, block, state))
    return OperationTracer(state, future)
}
