/*
 * Packs ten behaviours behind one three-argument callback. The value of kind chooses the
 * behaviour, first and second hold captured values, and p1 to p3 are the arguments given at call
 * time. Kind 0 passes a pointer change into a channel held by a U_2 node, kind 3 returns a
 * modifier, and kind 5 applies a typeface span. The other kinds emit content through the composer
 * passed as p2: each reads a changed bit mask, runs its body only when composer.T allows it, and
 * otherwise calls composer.W. Kind 6 builds a nested kind 7 BillingLambda for its button label.
 */
package app.billing.ui

import C.L1_2
import C.T_2
import C.U_2
import C.z_2
import actions.ActionLambda
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.style.ImageSpan
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import buttons.ButtonState
import com.google.android.gms.internal.measurement.X1_2
import app.premium.ui2.PremiumScreenComponents
import features.FeatureItem
import formatting.FormatterProvider
import g0.V1_2
import g0.V2_2
import g0.s3_2
import g0.t3_2
import app.gallery.GalleryComposables
import pl.pellefen.billing.BillingStatus
import pl.pellefen.billing.CheckError
import pl.pellefen.billing.ExternalCheckError
import pl.pellefen.billing.ExternalConsumeError
import pl.pellefen.billing.PurchaseNone
import pl.pellefen.billing.PurchasePending
import pl.pellefen.billing.PurchaseSuccess
import app.premium.ui.PremiumScreenKt.PremiumScreen

// Each kind is a separate callback or composable body that shares this class.
class BillingLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : j8.f_2<Any?, Any?, Any?, Any?> {

    /**
     * None of the casts are checked against kind, so a caller must pass first, second and p1 to p3
     * with the types the chosen branch expects, or a ClassCastException is thrown; any kind not
     * listed from 0 to 8 goes to the last branch.
     */
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> {
                val node = first as U_2
                val velocityTracker = second as Q0.e_2
                val change = p1 as P0.s_2
                val down = p2 as P0.s_2
                val overSlop = p3 as D0.b_2
                // node.x is reset before the check, so it is zero even when node.r rejects the
                // change.
                node.x = 0L
                if (node.r.e(change) as Boolean) {
                    // Start listening for events once, then forward the drag start.
                    if (!node.w) {
                        // The channel is created lazily and kept on the node, and while w stays
                        // true the coroutine launched by y8.w_2.x with T_2 is not started again.
                        if (node.u == null) {
                            node.u = X1_2.c(Int.MAX_VALUE, 6, null)
                        }
                        node.w = true
                        y8.w_2.x(node.x0(), null, null, T_2(node, null), 3)
                    }
                    // Every accepted change is fed to the velocity tracker, including the one that
                    // starts the listener.
                    W8.d_2.c(velocityTracker, change, 0L)
                    // The offset sent is derived by D0.b_2.e from down.c and overSlop.a, and
                    // nothing is sent while node.u is null.
                    val startOffset = D0.b_2.e(down.c, overSlop.a)
                    val channel = node.u
                    if (channel != null) {
                        channel.q(AdPreferences(startOffset))
                    }
                }
                Unit
            }
            1 -> {
                val onSelect = first as j8.a_2
                val state = second as l0.b0
                val scope = p1 as G.u_2
                val composer = p2 as l0.s_2
                val changed = p3 as Int
                // composer.T receives bit 0 of changed and whether changed and 0x11 differs from
                // 16; for example changed 16 gives false as the second argument, while 0 or 17
                // give true.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val text = GalleryComposables.lambdaOverflowMenu
                    // The click handler is cached in a composer slot: a new ButtonState is built
                    // and stored with m0 only when onSelect changed or the slot holds the l0.n_2.a
                    // sentinel, so recompositions with the same onSelect reuse the stored object.
                    val actionChanged = composer.f(onSelect)
                    var onClick = composer.O()
                    if (actionChanged || onClick === l0.n_2.a) {
                        onClick = ButtonState(onSelect, state, 3)
                        composer.m0(onClick)
                    }
                    g0.k_2.b(text, onClick as j8.a_2, null, GalleryComposables.lambdaColorPicker, false, null, null, composer, 3078, 500)
                } else {
                    composer.W()
                }
                Unit
            }
            2 -> {
                val textStyle = first as v8.b_2
                val purchaseHandler = second as j8.a_2
                val paddingValues = p1 as G.O_2
                val composer = p2 as l0.s_2
                var changed = p3 as Int
                // When bits 1 and 2 are both clear, the padding's state is worked out here: 4 if
                // composer.f reports a change, else 2. For example changed 0 with a changed
                // padding becomes 4, then 4 and 0x13 is 0, not 18, so the body runs.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(paddingValues)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // Only changed and 0xe is forwarded, the bits that were set from paddingValues
                    // above.
                    PremiumScreen(paddingValues as G.PaddingValues, textStyle, purchaseHandler as app.functions.Function0, null, composer as l0.Composer, changed and 0xe)
                } else {
                    composer.W()
                }
                Unit
            }
            3 -> {
                val source = first as f4.e_2
                val state = second as l0.b0
                val modifier = p1 as x0.r_2
                val composer = p2 as l0.s_2
                p3 as Int
                // The two c0 calls are paired with the two q(false) calls below; keep them in
                // matching numbers when editing this branch.
                composer.c0(1190205175)
                composer.c0(1325874910)
                val context = composer.j(LocalContext) as Context
                val loader = f4.o_2(context, 0)
                composer.q(false)
                // target is rebuilt from source and the context-based loader on every call, and
                // the pointer handler is replaced only when state or target changed or the slot
                // holds the sentinel.
                val target = f4.p_2(0, source, loader)
                val inputChanged = composer.f(state) or composer.f(target)
                var handler = composer.O()
                if (inputChanged || handler === l0.n_2.a) {
                    handler = L1_2(5, state, target)
                    composer.m0(handler)
                }
                val result = P0.z_2.b(modifier, target, handler as PointerInputEventHandler)
                composer.q(false)
                // Unlike the other kinds, this branch returns the modifier from P0.z_2.b instead
                // of Unit.
                result
            }
            4 -> {
                val span = first as ImageSpan
                val drawable = second as E0.f_2
                val trailingTextUi = p1 as String
                val composer = p2 as l0.s_2
                val changed = p3 as Int
                if (composer.T(1 and changed, (changed and 0x11) != 16)) {
                    // ImageSpan.getContentDescription exists only from API 30, so on older devices
                    // the image gets a null description.
                    val description: String? =
                        if (Build.VERSION.SDK_INT >= 30) span.contentDescription?.toString() else null
                    W8.d_2.a(I0.a_2(drawable), description, androidx.compose.foundation.layout.c_2.b, null, null, 0.0f, composer,
                        384, 120)
                } else {
                    composer.W()
                }
                Unit
            }
            5 -> {
                val spannable = first as Spannable
                val typefaceSource = second as o1.c_2
                val style = p1 as g1.F_2
                val start = p2 as Int
                val end = p3 as Int
                // Missing style fields fall back before resolution: the weight becomes k1.r_2.e,
                // the style value 0 and the synthesis value 65535, and k1.j.b then resolves all of
                // them with the font family.
                val fontFamily = style.f
                val fontWeight = style.c ?: k1.r_2.e
                val fontStyle = style.d
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = style.e
                val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val owner = typefaceSource.b as o1.d_2
                val resolved = (owner.e as k1.j).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                val typeface: Typeface
                // A result that is not a k1.z_2 is wrapped in an l0.A0_2 holder linked to the
                // owner's previous holder, and that holder replaces it in owner.j_2; the typeface
                // is taken from the holder's b field.
                if (resolved !is k1.z_2) {
                    val previous = owner.j_2
                    val holder = l0.A0_2(resolved, previous)
                    owner.j_2 = holder
                    typeface = holder.b as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take this typeface.
                spannable.setSpan(j1.b_2(1, typeface), start, end, 33)
                Unit
            }
            6 -> {
                val check = first as BillingStatus
                val onClose = second as j8.a_2
                val contentPadding = p1 as G.O_2
                val composer = p2 as l0.s_2
                var changed = p3 as Int
                // Same bit rule as kind 2, written the other way round: 2 when contentPadding is
                // unchanged, 4 when it changed.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(contentPadding)) 2 else 4
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // contentPadding is applied first, then the 16f spacing from a_2.j, then the
                    // c_2.b modifier.
                    val modifier = androidx.compose.foundation.layout.a_2.j<x0.r_2>(androidx.compose.foundation.layout.a_2.g<x0.r_2>(x0.o_2.b,
                        contentPadding), 16f, 0.0f, 2).e(androidx.compose.foundation.layout.c_2.b)
                    val measurePolicy = G.s_2.a(G.j.f, x0.c_2.n, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = x0.a_2.c(composer, modifier)
                    val factory = V0.h_2.b
                    // f0 opens the layout node, S selects between creating it with the factory and
                    // calling p0, and the q(true) at the end closes it, so everything emitted in
                    // between belongs to this node.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    l0.b_2.y(V0.h_2.e, measurePolicy, composer)
                    l0.b_2.y(V0.h_2.d, localMap, composer)
                    val setHash = V0.h_2.f
                    // The composite hash is written only when S is set or the value stored in the
                    // slot differs from it, which skips the write on an unchanged recomposition.
                    if (composer.S || composer.O() != hashCode) {
                        r4.a_2.p(hashCode, composer, hashCode, setHash)
                    }
                    l0.b_2.y(V0.h_2.c, materialized, composer)
                    val context = composer.j(LocalContext) as Context
                    val string: String
                    // PurchaseNone and PurchasePending are compared by equality and the other
                    // statuses by type; a status that matches none of them shows its own toString
                    // text.
                    if (check == PurchaseNone) {
                        string = context.getString(2131886655)
                    } else if (check is PurchaseSuccess) {
                        string = context.getString(2131886224)
                    } else if (check is CheckError) {
                        string = context.getString(2131886225)
                    } else if (check is ExternalCheckError) {
                        string = context.getString(2131886226)
                    } else if (check == PurchasePending) {
                        string = context.getString(2131886472)
                    } else if (check is ExternalConsumeError) {
                        string = context.getString(2131886233)
                    } else {
                        string = check.toString()
                    }
                    val colorScheme = g0.f0_2.a
                    val color = (composer.j(colorScheme) as g0.e0).s
                    val textAlign = r1.k_2(3)
                    val typography = t3_2.a
                    V2_2.b(string, null, color, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, (composer.j(typography) as s3_2).g,
                        composer, 0, 0, 130042)
                    val details: String
                    // Only PurchaseSuccess, CheckError and ExternalCheckError yield details. A
                    // success shows its date formatted by the context's FormatterProvider, a
                    // newline, then its details, and a null debugMessage becomes an empty string,
                    // which shows no second text.
                    if (check is PurchaseSuccess) {
                        val formatter = (FormatterProvider.instances.get(context) as FormatterProvider).formatter
                        details = r4.a_2.h(formatter.format(check.date), "\n", check.details)
                    } else if (check is CheckError) {
                        details = check.debugMessage ?: ""
                    } else if (check is ExternalCheckError) {
                        details = check.message
                    } else {
                        details = ""
                    }
                    // Each branch opens a group under its own key, and the single q(false) after
                    // them closes whichever group was opened.
                    if (details.length > 0) {
                        composer.c0(-946954831)
                        V2_2.b(details, null, (composer.j(colorScheme) as g0.e0).s, 0L, null, 0L, r1.k_2(3), 0L, 0, false, 0, 0,
                            (composer.j(typography) as s3_2).j_2, composer, 0, 0, 130042)
                    } else {
                        composer.c0(-950391863)
                    }
                    composer.q(false)
                    val closeChanged = composer.f(onClose)
                    var onClick = composer.O()
                    // The close handler is cached like the one in kind 1, rebuilt only when
                    // onClose changes or the slot is empty.
                    if (closeChanged || onClick === l0.n_2.a) {
                        onClick = ActionLambda(onClose, 8)
                        composer.m0(onClick)
                    }
                    V1_2.b(onClick as j8.a_2, null, false, null, null, null, null, null,
                        t0.h_2.d(-854999063, BillingLambda(7, context, check), composer), composer, 805306368, 510)
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            7 -> {
                val context = first as Context
                val purchaseHandler = second as BillingStatus
                val scope = p1 as G.X_2
                val composer = p2 as l0.s_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val string: String
                    // Only PurchaseNone gets its own label; every other status, error statuses
                    // included, uses the second string.
                    if (purchaseHandler == PurchaseNone) {
                        string = context.getString(2131886402)
                    } else {
                        string = context.getString(2131886299)
                    }
                    V2_2.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.W()
                }
                Unit
            }
            8 -> {
                val lazyScrollState = first as l0.Y0
                val onItem = second as j8.c_2
                val paddingValues3 = p1 as G.O_2
                val composer = p2 as l0.s_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(paddingValues3)) 4 else 2
                }
                if (composer.T(1 and changed, (changed and 0x13) != 18)) {
                    // The first argument is whether the list in lazyScrollState.value is empty,
                    // and a value that is not a List throws here; the content gets the state,
                    // onItem and padding through a kind 4 FeatureItem.
                    d9.a_2.a((lazyScrollState.value as List<*>).isEmpty(), null, null, null,
                        t0.h_2.d(-1111932635, FeatureItem(lazyScrollState, onItem, paddingValues3, 4), composer), composer, 24576, 14)
                } else {
                    composer.W()
                }
                Unit
            }
            else -> {
                // Reached for kind 9 and for every other value not listed above.
                val item = first as String
                val onConfirm = second as j8.a_2
                val paddingValues4 = p1 as G.O_2
                val composer = p2 as l0.s_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Same padding bit rule as kinds 2 and 6: 4 when paddingValues4 changed, else
                    // 2.
                    changed = changed or if (!composer.f(paddingValues4)) 2 else 4
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val base = x0.o_2.b
                    val modifier = androidx.compose.foundation.layout.a_2.g<x0.r_2>(base, paddingValues4)
                        .e(androidx.compose.foundation.layout.c_2.b)
                    val measurePolicy = G.s_2.a(G.j.f, x0.c_2.n, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = x0.a_2.c(composer, modifier)
                    val factory = V0.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    l0.b_2.y(V0.h_2.e, measurePolicy, composer)
                    l0.b_2.y(V0.h_2.d, localMap, composer)
                    val setHash = V0.h_2.f
                    if (composer.S || composer.O() != hashCode) {
                        r4.a_2.p(hashCode, composer, hashCode, setHash)
                    }
                    l0.b_2.y(V0.h_2.c, materialized, composer)
                    // Builds the rounded check-circle outline icon once and caches it.
                    var icon = J1.d_2.c
                    // The path has three subpaths, each closed by g(), and the numbers are path
                    // coordinates handed to the builder without change.
                    if (icon == null) {
                        val imageVectorBuilder = J0.e_2("Rounded.CheckCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            false, 96)
                        val fill = E0.J_2(E0.q_2.b)
                        val pathBuilder = J0.g_2(0, false)
                        pathBuilder.p(12.0f, 2.0f)
                        pathBuilder.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        pathBuilder.r(4.48f, 10.0f, 10.0f, 10.0f)
                        pathBuilder.r(10.0f, -4.48f, 10.0f, -10.0f)
                        pathBuilder.q(17.52f, 2.0f, 12.0f, 2.0f)
                        pathBuilder.g()
                        pathBuilder.p(12.0f, 20.0f)
                        pathBuilder.i(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        pathBuilder.r(3.59f, -8.0f, 8.0f, -8.0f)
                        pathBuilder.r(8.0f, 3.59f, 8.0f, 8.0f)
                        pathBuilder.r(-3.59f, 8.0f, -8.0f, 8.0f)
                        pathBuilder.g()
                        pathBuilder.p(15.88f, 8.29f)
                        pathBuilder.n(10.0f, 14.17f)
                        pathBuilder.o(-1.88f, -1.88f)
                        pathBuilder.i(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        pathBuilder.i(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        pathBuilder.o(2.59f, 2.59f)
                        pathBuilder.i(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        pathBuilder.n(17.3f, 9.7f)
                        pathBuilder.i(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        pathBuilder.i(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f)
                        pathBuilder.g()
                        // The path is added with the fill made from E0.q_2.b, and b() yields the
                        // vector that is stored in the shared J1.d_2.c field for later calls.
                        J0.e_2.a(imageVectorBuilder, pathBuilder.a, fill)
                        icon = imageVectorBuilder.b()
                        J1.d_2.c = icon
                    }
                    val iconModifier = androidx.compose.foundation.layout.c_2.i<x0.r_2>(base, 96f)
                    val colorScheme = g0.f0_2.a
                    // The icon is drawn 96f in size and tinted with the scheme's s color, the same
                    // color given to the text below it.
                    g0.e1_2.b(icon, null, iconModifier, (composer.j(colorScheme) as g0.e0).s, composer, 432, 0)
                    V2_2.b(item, null, (composer.j(colorScheme) as g0.e0).s, 0L, null, 0L, r1.k_2(3), 0L, 0, false, 0, 0,
                        (composer.j(t3_2.a) as s3_2).g, composer, 0, 0, 130042)
                    // The confirm handler is cached like the ones above, rebuilt only when
                    // onConfirm changes or the slot is empty.
                    val confirmChanged = composer.f(onConfirm)
                    var onClick = composer.O()
                    if (confirmChanged || onClick === l0.n_2.a) {
                        onClick = ActionLambda(onConfirm, 9)
                        composer.m0(onClick)
                    }
                    // The button is placed through c_2.l with 192f as its first value and shows
                    // PremiumScreenComponents.buttonContent as its content.
                    V1_2.b(onClick as j8.a_2, androidx.compose.foundation.layout.c_2.l(base, 192f, 0.0f, 0.0f, 0.0f, 14),
                        false, null, null, null, null, null, PremiumScreenComponents.buttonContent, composer, 805306416, 508)
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
        }
}
