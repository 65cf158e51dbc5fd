/*
 * Runs one small unit of work chosen by an integer opcode: each of the 28 numbered branches, or
 * the catch-all branch, casts the two captured values to the types it needs and acts on them.
 * Callers build it with the three-value constructor, or with the scope-and-block constructor that
 * fixes opcode 19, and later run it through invoke() or a(), which forwards to invoke(). Some
 * branches perform side effects and return Unit, while others compute and return a value, such as
 * an API client, a drawable or a packed magnifier position. No state is kept between calls, and a
 * first or second of the wrong type usually throws ClassCastException only when the task runs.
 */
package app.chat

import ads.AdLoaded
import ads.AdState
import ads.RewardedAds
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.os.Build
import android.view.accessibility.AccessibilityManager
import com.google.android.gms.internal.ads.vd
import config.RemoteConfig
import g0.r2_2
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import network.HttpClients
import okio.buffer
import app.gallery.SettingsViewModel as PhotoItem
import pl.pellefen.billing.PurchaseOutcome
import pl.pellefen.billing.PurchaseSuccess
import pl.pellefen.core.PelleFenApplication
import pl.pellefen.preferences.AppPreferences
import premium.BenefitsLauncher as PremiumBenefits
import promo.PromoViewModel
import app.billing.BillingComponent as PurchaseFlow
import app.roulette.RouletteViewModel as RewardsViewModel
import vegas.RewardCallback
import app.roulette.RouletteApi as VegasApi
import app.roulette.RouletteController as VegasSession

/**
 * Runs one of several small callbacks, selected by [opcode], on the two captured values.
 */
class DispatchTask : j8.a_2 {

    /**
     * Selects the branch in invoke; values 0 to 27 have their own branch and every other value
     * falls through to the final branch.
     */
    val opcode: Int
    /**
     * Stored untyped, so the meaning of first and second depends entirely on opcode; each branch
     * casts them itself.
     */
    val first: Any?
    val second: Any?

    constructor(opcode: Int, first: Any?, second: Any?) {
        this.opcode = opcode
        this.first = first
        this.second = second
    }

    /**
     * Fixes opcode 19; because block is cast to a8.i_2 here, a block of another type fails at
     * construction rather than when the task runs.
     */
    constructor(scope: y8.u_2, block: Function1<*, *>) {
        opcode = 19
        first = scope
        second = block as a8.i_2
    }

    /**
     * Forwards to invoke so both entry points run the same branch.
     */
    override fun a(): Any? = invoke()

    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                val node = first as A.A_2
                val scope = second as V0.K_2
                node.u = node.p.a(scope.a.e(), scope.layoutDirection, scope)
                Unit
            }
            // Stores the computed value in the shared reference, so whoever holds that reference
            // can read it after invoke returns.
            1 -> {
                (first as Ref.ObjectRef<Any?>).element = V0.f_2.i(second as A.f0_2, T0.Y_2.a)
                Unit
            }
            2 -> {
                val context = first as Context
                val session = second as VegasSession
                // The HTTP client is scoped to the session's user id, and the base URL comes from
                // the remote config key vegasUrl as it stands when this branch runs.
                val client = (HttpClients.holder.getInstance(context) as HttpClients).forAccount(session.userId)
                val remoteConfig = RemoteConfig.holder.getInstance(context) as RemoteConfig
                val builder = vd(3)
                builder.d(remoteConfig.getString("vegasUrl"))
                builder.b = client
                // Unlike most branches, this one returns the created VegasApi rather than Unit.
                builder.e().k(VegasApi::class.java) as VegasApi
            }
            3 -> {
                val animatable = first as L0.a_2
                val ref = second as Ref.ObjectRef<*>
                // animatable.a(0) is called before the flag is set to true, so anything that reads
                // the flag sees the animatable already updated.
                animatable.a(0)
                (ref.element as l0.b0).value = true
                Unit
            }
            4 -> {
                val model = first as PromoViewModel
                val context = second as Context
                val visible = model.state.visible as B8.f0_2<Any?>
                visible.j(null, false)
                PremiumBenefits.start(context, null)
                Unit
            }
            5 -> {
                val viewModel = first as RewardsViewModel
                val activity = second as Activity
                val rewardedAds = RewardedAds.holder.getInstance(activity) as RewardedAds
                val callback = RewardCallback(4, viewModel)
                val loader = rewardedAds.loader
                val state = (loader.state as B8.O_2).a.value as AdState
                // For any state other than AdLoaded nothing is shown and the callback is never
                // used.
                if (state is AdLoaded) {
                    val ad = state.ad
                    // The object built around the loader is attached to the ad before b is called,
                    // so it is already in place when the ad is shown.
                    ad.c.a = com.google.ads.mediation.d_2(2, loader)
                    ad.b(activity, callback)
                }
                Unit
            }
            6 -> {
                val holder = first as l0.F_2
                val selection = second as J.y_2
                // Cases 6 and 9 share one shape: read the holder's current value, build a p9.h_2
                // from the selection's stored p8.d_2 and that value, then pass all three to a
                // package-level function.
                val value = holder.value as J.h_2
                val scope = p9.h_2(selection.d.f.value as p8.d_2, value)
                J.i_2(selection, value, scope)
            }
            7 -> {
                val source = first as O3.f_2
                val target = second as k8.e_2
                J7.c_2.E(T7.j(source, target))
            }
            8 -> {
                K.c0(first as u0.e_2, U7.t_2.a, second as u0.c_2)
            }
            9 -> {
                val holder = first as l0.F_2
                val selection = second as L.u_2
                val value = holder.value as L.d_2
                val scope = p9.h_2((selection.c.h as K.M_2).value as p8.d_2, value)
                L.e_2(selection, value, scope)
            }
            // A null or differently typed state value throws at the cast before the callback runs.
            10 -> {
                (first as Function1<Any?, Any?>).invoke((second as l0.b0).value as U3.a_2)
                Unit
            }
            11 -> {
                val storageLauncher = first as d.i_2
                val mediaLauncher = second as d.i_2
                // From API 33, READ_EXTERNAL_STORAGE no longer grants media access, so those
                // versions use the media launcher and older versions request that permission
                // through the storage launcher.
                if (Build.VERSION.SDK_INT >= 33) {
                    mediaLauncher.a(I6.u0_2.e(g.e_2.a))
                } else {
                    storageLauncher.a("android.permission.READ_EXTERNAL_STORAGE")
                }
                Unit
            }
            12 -> {
                val context = first as Context?
                val photo = second as PhotoItem
                // A null or non-Activity context throws here, before any result is set.
                val activity = context as Activity
                val intent = Intent()
                intent.putExtra("photo_uuid", photo.label)
                // setResult must come before finish for the caller to receive result code 1 and
                // the photo_uuid extra holding photo.label.
                activity.setResult(1, intent)
                activity.finish()
                Unit
            }
            13 -> {
                val value = first as l1.t_2
                val state = second as l0.b0
                // The state is written only when something differs, that is when g1.M_2.b returns
                // false for the two b fields or the c values differ; equal values leave the state
                // untouched.
                if (!g1.M_2.b(value.b, (state.value as l1.t_2).b) || value.c != (state.value as l1.t_2).c) {
                    state.value = value
                }
                Unit
            }
            14 -> {
                val holder = first as P.H0_2?
                var result = second as g1.g_2?
                if (holder != null) {
                    val transforms = holder.c
                    val text: g1.g_2?
                    if (transforms.isEmpty()) {
                        text = holder.b
                    } else {
                        val builder = P.k0_2(holder.b)
                        val size = transforms.size
                        for (index in 0 until size) {
                            (transforms[index] as Function1<Any?, Any?>).invoke(builder)
                        }
                        text = builder.b
                    }
                    // holder.b is written even when text is null, so a null result also replaces
                    // the stored text.
                    holder.b = text
                    if (text != null) {
                        result = text
                    }
                }
                result
            }
            15 -> {
                val decoder = first as P3.e_2
                val flag = second as k8.q_2
                var imageSource = decoder.a
                // The source is peeked only when decoder.c is set; peeking leaves the bytes
                // unconsumed, so a non-matching source is still read from its first byte.
                if (decoder.c) {
                    val peek = imageSource.P()
                    // If the data starts with either byte sequence P3.f_2.b or P3.f_2.a, the
                    // source is replaced by one built from Q3.a_2 over the original.
                    if (peek.rangeEquals(0L, P3.f_2.b) || peek.rangeEquals(0L, P3.f_2.a)) {
                        imageSource = d9.a_2.d(Q3.a_2(imageSource.P()).buffer(), imageSource.fileSystem)
                    }
                }
                // use closes the opened source after decoding, whether decoding returns or throws.
                imageSource.use { opened ->
                    val source = h4.a_2.F(opened, decoder.b, true) ?: opened.P().use { bufferedSource ->
                        // Reads the whole source into a direct buffer.
                        bufferedSource.request(Long.MAX_VALUE)
                        // request(Long.MAX_VALUE) has already buffered everything, so the buffer
                        // size is the full length; for example, a 4,096-byte image gets a
                        // 4,096-byte direct buffer.
                        val buffer = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                        // Each read may copy only part of the data, so the loop repeats until the
                        // Okio buffer is empty.
                        while (!bufferedSource.buffer.exhausted()) {
                            bufferedSource.buffer.read(buffer)
                        }
                        (buffer as Buffer).flip()
                        // flip, called through Buffer, sets the limit to the bytes written and the
                        // position back to zero, so ImageDecoder starts reading at the first byte.
                        buffer
                    }.let { ImageDecoder.createSource(it) }
                    // M3.w_2, built from the decoder and flag, is passed as ImageDecoder's header
                    // listener, and the decoded drawable is this branch's result.
                    ImageDecoder.decodeDrawable(source, M3.w_2(decoder, flag, 1))
                }
            }
            // Runs the factory and stores its result in the shared reference for the caller to
            // read.
            16 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                Unit
            }
            17 -> {
                val packed = d9.a_2.w((first as W.e_2).G((second as () -> Any?).invoke() as T0.y_2))
                t1.j(packed)
            }
            18 -> {
                // node must also be an S.d_2, because only that type's d field receives the value.
                val node = first as S.b_2
                val value = second as W.b_2
                (node as S.d_2).d.e(value)
                Unit
            }
            19 -> {
                val scope = first as y8.u_2
                val block = second as a8.i_2
                val coroutine = a0.a0_2(block as Function1<Any?, Any?>, null)
                y8.w_2.x(scope, null, y8.v_2.UNDISPATCHED, coroutine, 1)
                Unit
            }
            20 -> {
                val manager = first as a0.W_2
                // Only the width part of the packed magnifier size is used below, namely its upper
                // 32 bits read as an int.
                val magnifierSize = ((second as l0.b0).value as t1.l_2).a
                val dragPosition = manager.h()
                // Unspecified offset (both coordinates NaN).
                var center = 9205357640488583168L
                // center stays unspecified whenever a step is missing: no drag position, missing
                // or empty text, no handle, no layout, or the drag lies too far from the line.
                if (dragPosition != null) {
                    val position = dragPosition.a
                    var text: g1.g_2? = null
                    val current = manager.d
                    if (current != null) {
                        text = current.a.a
                    }
                    if (text != null && text.b.length != 0) {
                        val handle = manager.q.value as P.M_2?
                        val mapping = if (handle == null) -1 else a0.Y_2.`$SwitchMap$P$M_2`[handle.ordinal]
                        if (mapping != -1) {
                            val rawOffset: Long
                            if (mapping != 1 && mapping != 2) {
                                if (mapping != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                rawOffset = manager.k().b and 0xffffffffL
                            } else {
                                rawOffset = manager.k().b shr 32
                            }
                            val offset = rawOffset.toInt()
                            val state = manager.d
                            if (state != null) {
                                val layout = state.d()
                                if (layout != null) {
                                    val latest = manager.d
                                    if (latest != null) {
                                        val annotated = latest.a.a
                                        if (annotated != null) {
                                            // The offset is mapped by manager.b.b and then clamped
                                            // into the text, so a mapped offset of 12 in a
                                            // 10-character text becomes 10.
                                            val transformed = manager.b.b(offset).coerceIn(0, annotated.b.length)
                                            // Only the x coordinate of the converted drag position
                                            // is used, and it is the float stored in its upper 32
                                            // bits.
                                            val dragX = Float.fromBits((layout.d(position) shr 32).toInt())
                                            val textLayout = layout.a
                                            val paragraph = textLayout.b
                                            val line = paragraph.d(transformed)
                                            val lineLeft = textLayout.d(line)
                                            val lineRight = textLayout.e(line)
                                            // min and max accept the line bounds in either order.
                                            // For example, with a line from 10 to 100 and dragX
                                            // 150, centerX becomes 100.
                                            val centerX = dragX.coerceIn(
                                                Math.min(lineLeft, lineRight),
                                                Math.max(lineLeft, lineRight)
                                            )
                                            // center is set when the magnifier size equals 0L or
                                            // when the drag lies within half the magnifier width
                                            // of centerX. With centerX 100, dragX 150 and width
                                            // 80, the gap of 50 exceeds 40, so center stays
                                            // unspecified; with width 120 it is set. The halving
                                            // is integer division, so a width of 81 gives 40.
                                            if (t1.l_2.a(magnifierSize, 0L) ||
                                                !(Math.abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraph.f(line)
                                                // centerY lies halfway between paragraph.f(line) and
                                                // paragraph.b(line); for example, 20 and 40 give 30.
                                                val centerY = (paragraph.b(line) - top) / 2 + top
                                                // The raw bits of x go in the upper 32 bits and
                                                // those of y in the lower 32; masking y keeps its
                                                // sign extension from overwriting x.
                                                center = (centerX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The packed center, possibly still unspecified, is wrapped in D0.b_2 and
                // returned.
                D0.b_2(center)
            }
            21 -> {
                val value = first as r2_2
                val holder = second as g0.O0_2
                // Nothing happens when value equals holder.a; otherwise the update is sent and
                // then holder.c, when present, gets its c call.
                if (value != holder.a) {
                    U7.q_2.b0(holder.b, V.g_2(10, value))
                    holder.c?.c()
                }
                Unit
            }
            22 -> {
                val listener = first as i0.B_2
                val manager = second as AccessibilityManager
                // The touch-exploration and services listeners are optional and are removed only
                // when they are non-null.
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.b
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // removeAccessibilityServicesStateChangeListener exists only from API 33, so older
                // versions skip it.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.c
                    if (servicesListener != null) {
                        manager.removeAccessibilityServicesStateChangeListener(
                            servicesListener as AccessibilityManager.AccessibilityServicesStateChangeListener
                        )
                    }
                }
                Unit
            }
            23 -> {
                val composer = first as l0.s_2
                val entry = second as l0.a0_2
                composer.F(entry.a, entry.g, entry.b, true)
                Unit
            }
            24 -> {
                val set = first as v.I_2
                val observer = second as l0.z_2
                val elements = set.b
                val metadata = set.a
                // Each 64-bit metadata word covers 8 slots, so an element's index is index * 8 +
                // slot; the loop stops at size - 2, so the last array word is never visited.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot described by the set's metadata words.
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // Words for which this mask test yields the full mask are skipped without
                        // inspecting their bytes.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every word before lastIndex and 7 at lastIndex. With
                            // index 2 and lastIndex 3, (-1).inv() is 0, giving 8 - 0 = 8; at index
                            // 3, (0).inv() is -1, whose top bit gives 8 - 1 = 7.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A byte below 128, whose high bit is clear, marks an occupied
                                // slot, and that slot's element is passed to observer.B; shifting
                                // right by 8 moves to the next slot's byte.
                                if ((word and 0xffL) < 128L) {
                                    observer.B(elements[(index shl 3) + slot])
                                }
                                word = word shr 8
                            }
                            // A count below 8 occurs only at lastIndex, so the loop ends there;
                            // the index == lastIndex check ends it when that last word was skipped
                            // instead.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                Unit
            }
            25 -> {
                val outcome = first as PurchaseOutcome
                val activity = second as Activity
                // Success recreates the activity; any other outcome starts the billing flow again.
                if (outcome is PurchaseSuccess) {
                    // A success returns Unit; any other outcome returns whatever refresh returns.
                    activity.recreate()
                    Unit
                } else {
                    (PurchaseFlow.holder.get(activity) as PurchaseFlow).manager.refresh()
                }
            }
            26 -> {
                val application = first as PelleFenApplication
                val latch = second as CountDownLatch
                // The instance is discarded and the call is made only for its effect; countDown
                // comes after it, so a thread waiting on latch resumes only once getInstance has
                // returned.
                AppPreferences.holder.getInstance(application) as AppPreferences
                latch.countDown()
                Unit
            }
            27 -> {
                val composer = (first as w0.c_2).a
                val table = composer.c
                val target = second
                var result: Any? = emptyList<Any?>()
                // With composer.C false nothing is searched and the empty list is returned.
                if (composer.C) {
                    var location: w0.h_2? = null
                    val reader = table.h()
                    try {
                        // Finds the group, or the slot within it, that holds the target.
                        var group = 0
                        // Groups are scanned in order and the first match wins: a group whose node
                        // is the target, or an l0.C0_2 wrapping it, gives a null slot, and
                        // otherwise each slot of the group is checked.
                        search@ while (group < table.b) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === target || (node as? l0.C0_2)?.a === target) {
                                    location = w0.h_2(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.b
                            val start = l0.I0_2.c(group, groups)
                            val next = group + 1
                            // Each group record spans five ints and the fifth holds where that
                            // group's slots start, so a group's slots run up to the next group's
                            // start, or to reader.e for the last group; starts of 6 and 9 give 3
                            // slots.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - start
                            for (slot in 0 until slotCount) {
                                val data = reader.h(group, slot)
                                if (data === target || (data as? l0.C0_2)?.a === target) {
                                    location = w0.h_2(group, slot)
                                    break@search
                                }
                            }
                            group = next
                        }
                    } finally {
                        // The reader is closed even when a check throws.
                        reader.c()
                    }
                    if (location != null) {
                        val groupIndex = location.a
                        val slotIndex = location.b
                        // composer.C is checked again before the second read; if it is false at
                        // that point, the empty list is what gets passed on below.
                        if (composer.C) {
                            val locationReader = table.h()
                            try {
                                result = W8.d_2.F(locationReader, groupIndex, slotIndex)
                            } finally {
                                locationReader.c()
                            }
                        }
                        // The list found for the location is passed to U7.l_2.s0 together with
                        // composer.H(), and that return value becomes the result.
                        result = U7.l_2.s0(result as Collection<*>, composer.H() as Iterable<*>)
                    }
                }
                result
            }
            else -> {
                (first as A8.i_2).q(second)
                // Every opcode outside 0 to 27 lands in this branch, which hands second to first's
                // q.
                Unit
            }
        }
    }
}
