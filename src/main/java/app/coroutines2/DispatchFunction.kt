/*
 * Wraps one of thirty behaviours in a single function object chosen by an integer kind, so one
 * class can stand in for many one-argument lambdas. Each call to invoke casts the stored payload
 * and the incoming argument to the types that its branch expects, then either returns a value or
 * returns Unit. Nothing is shared between instances, and no state changes except what a branch
 * does to its payload. A payload or argument of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.coroutines2

import android.graphics.Path
import android.graphics.RectF
import app.concurrent.ComposeState
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import pl.pellefen.billing.ProductType
import pl.pellefen.billing.PurchaseItem
import pl.pellefen.billing.PurchaseProduct
import pl.pellefen.billing.PurchaseProductInapp
import pl.pellefen.billing.PurchaseProductSubs
import pl.pellefen.phoneconfirmation.ui.PhoneConfirmationActivity
import pl.pellefen.preferences.PreferencesViewModel
import pl.pellefen.preferences.SelectableItem

class DispatchFunction(val kind: Int, val payload: Any?) : (Any?) -> Any? {

    /**
     * The third argument is accepted and dropped, so both constructors build the same object.
     */
    constructor(kind: Int, payload: Any?, ignored: Any?) : this(kind, payload)

    /**
     * Kinds 0 to 28 each have their own branch, and every other kind, 29 included, falls through
     * to the else branch.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val callback = payload as R.a_2

            (arg as (Any?) -> Any?).invoke(callback)
            Unit
        }
        1 -> {
            val traverse = payload as DispatchFunction
            val node = arg as V0.D0_2
            // The node type is checked before the call, so a wrong node fails with a clear message
            // rather than a bad cast on node.o.
            if (node !is TextContextMenuDataNode) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            traverse.invoke(node.o)
            true
        }
        2 -> {
            val state = payload as ComposeState
            arg as l0.I_2
            E2.d_2(7, state)
        }
        3 -> {
            (payload as Y.w_2).a(arg as l1.g_2)
            Unit
        }
        4 -> {
            val result = payload as J3.l_2
            arg as Z3.i_2
            result
        }
        5 -> {
            val counter = payload as Ref.IntRef
            // The counter is read and then incremented, so with element 0 and entry.a "x" this
            // returns "0:x" and leaves element at 1; repeated calls give unique prefixes.
            val entry = arg as c4.a_2
            "${counter.element++}:${entry.a}"
        }
        6 -> {
            payload as c.u_2
            arg as Boolean
            Unit
        }
        7 -> {
            val holder = payload as g0.j2_2
            val delta = (arg as Float)
            val state = holder.j.state
            // The delta is added to the current value, so a state of 10 and a delta of -3 stores
            // 7.
            state.b(state.c.g() + delta)
            Unit
        }
        8 -> {
            val colorState = payload as l0.Y0
            val drawScope = arg as G0.d_2
            val color = (colorState.value as E0.q_2).a
            // Drawing is skipped when the colour equals E0.q_2.g.
            if (!E0.q_2.d(color, E0.q_2.g)) {
                G0.d_2.t(
                    drawScope,
                    color,
                    0L,
                    0L,
                    0f,
                    126
                )
            }
            Unit
        }
        9 -> {
            val holder = payload as g0.j1_2
            val drawScope = arg as B0.d_2

            val rawRadius = (holder.z.d() as t1.f_2).a
            // The raw radius is scaled by drawScope.a(), so a radius of 2 with a factor of 3 gives
            // 6.
            val strokeRadius = rawRadius * drawScope.a()
            val innerPath = E0.j.a()
            // The shape's own outline is used when holder.y_3 is set; otherwise a fallback shape
            // is looked up. Each outline subtype is added to innerPath in its own way.
            when (val outline = (holder.y_3
                ?: g0.i2_2.a(V0.f_2.i(holder, g0.i2_2.a) as g0.h2_2, k0.y_2.d))
                .a(drawScope.a.e(), drawScope.a.layoutDirection, drawScope)) {
                is E0.A_2 -> E0.h_2.b(innerPath, outline.b)
                is E0.B_2 -> E0.h_2.c(innerPath, outline.b)
                is E0.z_2 -> E0.h_2.a(innerPath, outline.b)
                else -> throw NoWhenBranchMatchedException()
            }

            val outlinePath = E0.j.a()
            // The size is packed into one Long, with the high 32 bits read as the right edge and
            // the low 32 bits as the height. For a height of 100 and a strokeRadius of 6, the
            // rectangle spans from top 94 to bottom 100.
            val top = Float.fromBits((drawScope.a.e() and 0xffffffffL).toInt()) - strokeRadius
            val right = Float.fromBits((drawScope.a.e() shr 32).toInt())
            val bottom = Float.fromBits((0xffffffffL and drawScope.a.e()).toInt())
            if (0f.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                E0.j.b("Invalid rectangle, make sure no value is NaN")
            }
            // The RectF is created lazily and reused, so later calls on the same path don't
            // allocate.
            if (outlinePath.b == null) {
                outlinePath.b = RectF()
            }
            val rect = outlinePath.b
            rect!!.set(0f, top, right, bottom)
            outlinePath.a.addRect(outlinePath.b!!, Path.Direction.CCW)

            val maskPath = E0.j.a()
            // maskPath is built from outlinePath and innerPath with operation 1, and the result is
            // handed to the draw call below.
            maskPath.f(outlinePath, innerPath, 1)

            drawScope.b(f4.p_2(3, maskPath, holder))
        }
        10 -> {
            val state = payload as g0.r2_2
            (arg as g0.N0_2).a == state
        }
        11 -> {
            (payload as g1.L_2).let { listener ->
                (arg as g1.e_2<*>).let { entry ->
                    val curKey = entry.a as g1.b_2
                    // The listener is only filled in when the key has no listener yet; entries
                    // that already carry one come back unchanged.
                    if (curKey is g1.l_2 && curKey.b == null) {
                        g1.e_2.a(entry, g1.l_2(curKey.a, listener), 0, 14)
                    } else if (curKey is g1.k_2 && curKey.b == null) {
                        g1.e_2.a(entry, g1.k_2(curKey.a, listener), 0, 14)
                    } else {
                        entry
                    }
                }
            }
        }
        12 -> {
            val holder = payload as g0.j3_2
            arg as T0.Q_2

            holder.a.a() as T0.y_2
        }
        13 -> {
            val activity = payload as PhoneConfirmationActivity
            arg as c.r_2
            val receiver = activity.currentAlert
            if (receiver != null) {
                // The alert message is cleared before the alert is hidden; the activity finishes
                // only when Q(-1, 0) returns false.
                activity.alertErrorMessage = null
                receiver.a()
            }
            // The activity finishes only when there was nothing on the back stack to pop.
            if (!activity.supportFragmentManager.popBackStackImmediate()) {
                activity.finish()
            }
            Unit
        }
        14 -> {
            val holder = payload as g0.l3_2
            arg as l0.I_2

            E2.d_2(12, holder)
        }
        15 -> {
            (payload as d1.k_2).let { properties ->
                (arg as i0.F_2).also {
                    // The flag is set before the properties are passed on and V0.f_2.n runs. The
                    // branch always returns false.
                    it.p = true
                    it.o.e(properties)
                    V0.f_2.n(it)
                }
                false
            }
        }
        16 -> {
            val resolver = payload as k1.j
            val request = arg as k1.x_2

            // The resolver gets a copy of the request with its first field set to null; the other
            // four fields are kept.
            resolver.a(
                k1.x_2(
                    null,
                    request.b,
                    request.c,
                    request.d,
                    request.e,
                )
            ).value
        }
        17 -> {
            val holder = payload as l0.Z_2
            val ev = arg as l0.a0_2

            holder.a.onChanged(ev.e)
        }
        18 -> {
            val invokeEv = payload as l0.a0_2
            val ev = (arg as l0.c0)
            // This is an equality test between the event's b and the stored event, not a test of
            // identity.
            ev.b == invokeEv
        }
        19 -> {
            (payload as l0.z_2).c(arg)
            Unit
        }
        20 -> {
            val recomposer = payload as l0.z0_2
            val cause = arg as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed")
            cancellation.initCause(cause)
            // The lock keeps the check of runnerJob and the state change together, so other code
            // locking on recomposer.b sees either ShuttingDown with a job still running or
            // ShutDown with d set.
            synchronized(recomposer.b) {
                val runnerJob = recomposer.c
                if (runnerJob != null) {
                    recomposer.t.j(null, l0.t0_2.ShuttingDown)
                    runnerJob.c(cancellation)
                    recomposer.q = null
                    // Once the job is cancelled, the handler registered here runs on its
                    // completion, given both the recomposer and the original cause.
                    runnerJob.h(f4.p_2(13, recomposer, cause))
                } else {
                    recomposer.d = cancellation
                    recomposer.t.j(null, l0.t0_2.ShutDown)
                }
            }
            Unit
        }
        21 -> {
            val consumer = payload as v.I_2
            // Arguments of type v0.A_2 get f(4) called on them before the consumer sees them;
            // other arguments pass straight through.
            if (arg is v0.A_2) {
                arg.f(4)
            }
            consumer.a(arg)
            Unit
        }
        22 -> {
            val curState = payload as l1.g_2
            val newState = arg as l1.g_2
            buildString {
                // Reference identity marks the current command with " > ", and other commands get
                // three spaces so the lines stay aligned.
                append(if (curState === newState) " > " else "   ")
                append(
                    when (newState) {
                        is l1.a_2 ->
                            "CommitTextCommand(text.length=${newState.a.b.length}, newCursorPosition=${newState.b})"
                        is l1.r_2 ->
                            "SetComposingTextCommand(text.length=${newState.a.b.length}, newCursorPosition=${newState.b})"
                        is l1.q_2 -> newState.toString()
                        is l1.e_2 -> newState.toString()
                        is l1.f_2 -> newState.toString()
                        is l1.s_2 -> newState.toString()
                        is l1.h_2 -> "FinishComposingTextCommand()"
                        is l1.d_2 -> "DeleteAllCommand()"
                        else -> {
                            "Unknown EditCommand: ${
                                newState::class.simpleName ?: "{anonymous EditCommand}"
                            }"
                        }
                    }
                )
            }.toString()
        }
        23 -> {
            (payload as v0.p_2).let { pending ->
                arg as Int
                U7.q_2.d0(pending)
            }
            Unit
        }
        24 -> {
            val vm = payload as PreferencesViewModel
            val item = arg as SelectableItem
            val selected = item.selected
            // Toggles the flag, so true becomes false. updatedEvents is then notified so observers
            // pick up the change.
            selected.value = !(selected.value as Boolean)
            vm.updatedEvents.r(Unit)
            Unit
        }
        25 -> {
            payload as Map<*, *>
            val purchaseProduct = arg as PurchaseProduct

            val productDetails = payload[purchaseProduct.productId] as g4.l_2?

            if (productDetails == null) {
                // Products with no details in the map give null.
                null
            } else {
                val productId = productDetails.c
                val offers = productDetails.h

                when (purchaseProduct) {
                    is PurchaseProductSubs -> {
                        val primaryTag = purchaseProduct.basePlanTag
                        val secondaryTag = purchaseProduct.offerTag
                        // The first pass needs the base plan tag, plus the offer tag when that is
                        // non-empty. With basePlanTag "m" and offerTag "t", an offer tagged
                        // ["m","t"] matches. offers!! throws if there is no offer list.
                        var offerIndex = offers!!.indexOfFirst { offer ->
                            val tags = (offer as g4.k_2).c
                            tags.contains(primaryTag)
                                    && (secondaryTag == null || secondaryTag.isEmpty() || tags.contains(secondaryTag))
                        }
                        if (offerIndex == -1) {
                            // The fallback accepts an offer whose only tag is the base plan tag,
                            // such as ["m"].
                            offerIndex = offers.indexOfFirst { offer ->
                                val tags = (offer as g4.k_2).c
                                tags.size == 1 && tags.contains(purchaseProduct.basePlanTag)
                            }
                        }
                        if (offerIndex > -1) {
                            val offerDetails = offers[offerIndex] as g4.k_2
                            val pricingPhases = offerDetails.b.a
                            // Takes the first pricing phase whose e is 0; first throws
                            // NoSuchElementException if no phase has that.
                            val pricingPhase = pricingPhases.first { phase -> (phase as g4.i_2).e == 0 } as g4.i_2
                            PurchaseItem(
                                productId,
                                pricingPhase.a,
                                pricingPhase.b,
                                pricingPhase.d,
                                pricingPhase.c,
                                productDetails,
                                offerDetails.a,
                                purchaseProduct.highlight,
                                ProductType.SUBSCRIPTION
                            )
                        } else {
                            null
                        }
                    }
                    is PurchaseProductInapp -> {
                        // The !! throws when the in-app product has no one-time offer details.
                        val oneTimePurchaseOfferDetails = productDetails.a()!!
                        PurchaseItem(
                            productId,
                            oneTimePurchaseOfferDetails.a,
                            oneTimePurchaseOfferDetails.b,
                            null,
                            oneTimePurchaseOfferDetails.c,
                            productDetails,
                            null,
                            purchaseProduct.highlight,
                            ProductType.IN_APP_PRODUCT
                        )
                    }
                    else -> {
                        null
                    }
                }
            }
        }
        26 -> {
            val ids = payload as LinkedHashSet<String>

            val purchaseProduct = arg as PurchaseProduct

            // LinkedHashSet.add returns false for an id already seen, so duplicate products give
            // null and only the first of each id is built.
            if (ids.add(purchaseProduct.productId)) {
                val productType = when (purchaseProduct) {
                    is PurchaseProductInapp -> { "inapp" }
                    is PurchaseProductSubs -> { "subs" }
                    else -> { throw NoWhenBranchMatchedException() }
                }
                val builder = I9.c_2(12)
                builder.b = purchaseProduct.productId
                builder.c = productType
                if ("first_party" == productType) {
                    throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
                }
                // The id is set on the builder above, so this check fails only when productId is
                // null.
                if ((builder.b as String?) == null) {
                    throw IllegalArgumentException("Product id must be provided.")
                }
                g4.p_2(builder)
            } else {
                null
            }
        }
        27 -> {
            val interactor = payload as d.g_2
            interactor.a()
        }
        28 -> {
            (payload as s2.J_2).k(arg)
            Unit
        }
        else -> { // 29
            val handler = (payload as u0.d_2).c
            // Returns true when there is no handler; otherwise it returns the handler's result.
            if (handler != null) handler.b(arg) else true
        }
    }
}
