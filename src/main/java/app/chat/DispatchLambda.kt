/*
 * Implements a single one-argument function whose behaviour is picked by the integer kind given at
 * construction. Each call casts capture, context and the call argument to the types its branch
 * expects, then runs a small callback: drawing, listener registration, scroll routing, layout
 * placement, span mapping or text decoration. The three constructor values are fixed, and invoke
 * reads them on every call. No other state is shared between branches. A caller must pair each
 * kind with values of exactly the types that branch casts to, or invoke throws ClassCastException.
 * Any kind above 28, or below 0, runs the final else branch.
 */
package app.chat

import android.content.res.Resources
import android.view.View

/**
 * The unchecked-cast warning is suppressed because branches cast untyped values to generic types
 * such as LinkedHashMap, List and Function1, whose type arguments cannot be checked at runtime.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val capture: Any?,
    @JvmField val context: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds a kind-22 instance, storing range as capture and state as context, so the branch at
     * kind 22 later reads them back by casting.
     */
    constructor(owner: P.H0_2, range: g1.e_2<*>, state: P.b0) : this(22, range, state)

    /**
     * Most branches return Unit. Kinds 8, 9, 11, 14 and 21 return an object built from their
     * captured values, kind 12 returns a list, and kinds 13, 15 and 16 return a computed value.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 differ only in the value drawn: kind 0 passes capture itself, while
            // kind 1 passes the b field of capture. Both call scope.b() before the draw call.
            0 -> {
                val p = capture as E0.h_2
                val cf = context as E0.n_2
                val scope = input as V0.K_2
                scope.b()
                G0.d_2.s0(scope, p, cf, 0f, null, 60)
                return Unit
            }
            1 -> {
                val consumer = capture as E0.z_2
                val cf = context as E0.n_2
                val scope = input as V0.K_2
                scope.b()
                G0.d_2.s0(scope, consumer.b, cf, 0f, null, 60)
                return Unit
            }
            2 -> {
                val j = capture as E.j
                val i = context as E.i_2
                // The argument is cast only to check its type; its value is ignored, and j.b(i)
                // runs whether the argument is null or not.
                input as Throwable?
                j.b(i)
                return Unit
            }
            3 -> {
                val state = capture as LinkedHashMap<Any?, Any?>
                val consumer = context as u0.c_2
                // Does nothing when the input key is absent, so repeating a call for a key that
                // was never added has no effect. When the key is present, consumer.a runs first,
                // and an empty bundle is then handed to the looked-up owner and stored in owner.d.
                // The state moves to DESTROYED last, after the bundle is in place.
                if (state.containsKey(input)) {
                    consumer.a(input)
                    val bundle = J7.c_2.s(*arrayOf())
                    val owner = U7.y_2.a0(input, state) as B2.j
                    owner.b.o(bundle)
                    owner.d = bundle
                    owner.a.g(s2.p_2.DESTROYED)
                }
                return Unit
            }
            4 -> {
                val h = capture as i7.c_2
                val job = context as C.f_2
                // As in kind 2, the argument is only type-checked; h.a is always unsubscribed from
                // job.
                input as Throwable?
                val subscription = h.a
                (subscription as n0.e_2).l(job)
                return Unit
            }
            5 -> {
                val d = capture as C.l_2
                val owner = context as C.b0
                val change = input as C.y_2

                val delta = change.a
                // When owner.E is true the multiplier is -1, so the value handed on has the
                // opposite sign to the raw delta.
                val dx = if (owner.E) -1f else 1f
                val packed = D0.b_2.g(dx, delta)
                val step = C.X_2.a
                val orientation = owner.A
                // The Long packs two float bit patterns: vertical reads the low 32 bits and
                // horizontal the high 32. For example, if the high half holds 3f and the low half
                // holds 5f, vertical yields 5f and horizontal yields 3f.
                val scrollValue = if (orientation == C.w0_2.Vertical) {
                    Float.fromBits((packed and 0xFFFFFFFF).toInt())
                } else {
                    Float.fromBits((packed shr 32).toInt())
                }

                d.a.a.e(scrollValue)
                return Unit
            }
            6 -> {
                val d = capture as C.Z0_2
                val owner = context as C.c1_2
                val change = input as C.y_2
                val delta = change.a
                // The third argument is 1 for Horizontal and 2 for any other orientation; the
                // resulting step is passed to d.a with 1 as the first argument.
                val step = if (owner.d == C.w0_2.Horizontal) {
                    D0.b_2.a(delta, 0f, 1)
                } else {
                    D0.b_2.a(delta, 0f, 2)
                }
                d.a(1, step)
                return Unit
            }
            7 -> {
                val timer = capture as C.T1_2
                val callback = context as Function1<Any?, Any?>
                // The Long argument is only type-checked. The callback receives the amount
                // accumulated in timer.e.
                input as Long
                val accumulated = timer.e
                // The field is reset before the callback runs, so a callback that adds to timer.e
                // starts from zero and the same amount is never delivered twice.
                timer.e = 0f
                callback(accumulated)
                return Unit
            }
            8 -> {
                val c = capture as s2.y_2
                val job = context as C2.a_2
                input as l0.I_2?
                val listener = C2.y_2(0, job)
                // The listener is registered on c.H() before return, and the returned object keeps
                // both c and the listener.
                c.H().a(listener)
                return C2.B_2(0, c, listener)
            }
            9 -> {
                val c = capture as D2.c_2
                val job = context as E2.b_2
                input as l0.I_2?
                D2.c_2.a(c, job)
                return E2.d_2(0, job)
            }
            10 -> {
                val pos = capture as G.N_2
                val scope = context as T0.a0_2
                val size = input as T0.Z_2
                // Both paths convert pos.o and pos.p through size.h0 first. pos.s decides whether
                // placement goes through the static T0.Z_2.l or through size.g with a trailing 0f.
                if (pos.s) {
                    val ox = size.h0(pos.o)
                    val oy = size.h0(pos.p)
                    T0.Z_2.l(size, scope, ox, oy)
                } else {
                    val ox = size.h0(pos.o)
                    val oy = size.h0(pos.p)
                    size.g(scope, ox, oy, 0f)
                }
                return Unit
            }
            11 -> {
                val slice = capture as G.f0_2
                val tag = context as View
                input as l0.I_2?
                val remaining = slice.t
                // Setup runs only while the counter s is 0: the insets handler is installed,
                // requestApplyInsets is called if the view is already attached, and the attach
                // listener is added. Later calls only increment s, so a second call performs no
                // duplicate registration.
                if (slice.s == 0) {
                    T1.T_2.a
                    T1.J_2.l(tag, remaining)
                    if (tag.isAttachedToWindow) {
                        tag.requestApplyInsets()
                    }
                    tag.addOnAttachStateChangeListener(remaining)
                    T1.T_2.k(tag, remaining)
                }
                slice.s++
                return C2.B_2(1, slice, tag)
            }
            12 -> {
                val base = capture as J.u_2
                val total = context as J.m_2
                val index = input as Int
                // group.a is the first key and group.b the list of sizes. Each size h takes the
                // slot total.a(runningStart, h), and runningStart then grows by h. For example,
                // with start 4 and sizes [2, 3], the calls are total.a(0, 2) and total.a(2, 3),
                // keyed 4 and 5. An empty size list yields an empty result.
                val group = base.f(index)
                var startIndex = group.a
                val sizes = group.b
                val result: ArrayList<Any?> = ArrayList(sizes.size)
                var runningStart = 0
                for (size in sizes) {
                    val h = (size as J.b_2).a.toInt()
                    val slot = total.a(runningStart, h)
                    result.add(Pair(startIndex, t1.a_2(slot)))
                    startIndex++
                    runningStart += h
                }
                return result
            }
            13 -> {
                val base = capture as J.m_2
                val job = context as J.l_2
                val depth = input as Int
                val remaining = base.f as J.u_2
                val total = remaining.b
                // The group index found for depth serves both as the slot length from 0 and as an
                // argument to job.x, together with job.d.
                val groupIndex = remaining.m(depth)
                val slot = base.a(0, groupIndex)
                return job.x(depth, slot, 0, groupIndex, job.d)
            }
            14 -> {
                val consumer = capture as K.c0
                input as l0.I_2?
                consumer.c.i(context)
                return C2.B_2(2, consumer, context)
            }
            15 -> {
                val consumer = capture as u0.e_2
                val job = context as u0.c_2
                val item = input as Map<Any?, Any?>
                return K.c0(consumer, item, job)
            }
            16 -> {
                val segment = capture as J0.P_2
                val count = context as J0.P_2
                val span = input as K3.g_2
                // Only K3.d_2 spans are rebuilt, keeping their markup. The span's element is
                // replaced by segment when markup.c is a Z3.o_2 and by count otherwise. Every
                // other span type is returned unchanged.
                val mapped = if (span is K3.e_2) {
                    span
                } else if (span is K3.d_2) {
                    val markup = span.b
                    if (markup.c is Z3.o_2) {
                        K3.d_2(segment, markup)
                    } else {
                        K3.d_2(count, markup)
                    }
                } else {
                    span
                }
                return mapped
            }
            17 -> {
                val op = capture as Ma.g_2
                val scope = context as y8.u_2
                input as D0.b_2?
                if (op.e.g() == 1f && D0.b_2.c(op.a(), 0L)) {
                    y8.w_2.x(scope, null, null, Ma.d_2(op, null), 3)
                } else {
                    y8.w_2.x(scope, null, null, Ma.c_2(op, null), 3)
                }
                return Unit
            }
            18 -> {
                val op = capture as g1.g_2
                val scope = context as W0.V_2
                val position = input as Int

                // A null range list produces no matches and no call. A range matches when its item
                // is a g1.H_2 and g1.h_2.b accepts the collapsed span position..position against
                // start and end. The copy keeps the inner a value of the item.
                val ranges = op.a
                val matches: List<g1.e_2<*>> = if (ranges != null) {
                    val found = ArrayList<g1.e_2<*>>(ranges.size)
                    for (i in 0 until ranges.size) {
                        val range = ranges[i] as g1.e_2<*>
                        val item = range.a
                        val end = range.c
                        val start = range.b
                        if (item is g1.H_2 && g1.h_2.b(position, position, start, end)) {
                            found.add(g1.e_2((range.a as g1.H_2).a, start, end, range.d))
                        }
                    }
                    found
                } else {
                    emptyList()
                }

                // Only the first match is used, so scope.a runs at most once per call, with the
                // matched value cast to String.
                val entry = matches.firstOrNull()
                if (entry != null) {
                    scope.a(entry.a as String)
                }
                return Unit
            }
            19 -> {
                val probe = capture as l1.t_2?
                val callback = context as Function1<Any?, Any?>
                val nextValue = input as l1.t_2?
                if (probe != nextValue) {
                    callback(nextValue)
                }
                return Unit
            }
            20 -> {
                val scheme = capture as List<*>
                val job = context as P.c0
                val slots = input as T0.Z_2
                // A null result places nothing. Each pair gives a slot and an optional supplier,
                // and a missing supplier places at offset 0L.
                val conversions = P.X_2.k(scheme, job.a)
                if (conversions != null) {
                    for (entry in conversions) {
                        val pair = entry as Pair<*, *>
                        val index = pair.first as T0.a0_2
                        val holder = pair.second as (() -> t1.j)?
                        val offset = if (holder != null) holder().a else 0L
                        T0.Z_2.k(slots, index, offset)
                    }
                }
                return Unit
            }
            21 -> {
                val state = capture as l0.b0
                val job = context as E.j
                input as l0.I_2?
                return C2.B_2(3, state, job)
            }
            22 -> {
                val engine = capture as g1.e_2<*>
                val source = (context as P.b0).b
                val target = input as P.k0_2
                val decorations = engine.a as g1.m_2
                // decorations.a() is re-read at each stage, and each stage is gated by a bit of
                // source.g(): 1 for hovered, 2 for pressed, 4 for style. Each later value is
                // folded into the earlier one through c. For example, with g() equal to 4, layers
                // non-null and layers.a null, hovered and pressed stay null and merged is
                // layers.d.
                val layers = decorations.a()
                val base = if (layers != null) layers.a else null
                var hovered = if ((source.g() and 1) != 0) decorations.a()?.b else null
                if (base != null) {
                    hovered = base.c(hovered)
                }
                var pressed = if ((source.g() and 2) != 0) decorations.a()?.c else null
                if (hovered != null) {
                    pressed = hovered.c(pressed)
                }
                var style: g1.F_2? = null
                if ((source.g() and 4) != 0) {
                    val candidate = decorations.a()
                    if (candidate != null) {
                        style = candidate.d
                    }
                }
                val merged = if (pressed != null) pressed.c(style) else style
                // The combined style is wrapped with the engine and passed to target.a.d, and the
                // result replaces target.b.
                target.b = target.a.d(C.g_2(k8.q_2(), engine, merged, 4))
                return Unit
            }
            23 -> {
                val frame = capture as P.H0_2
                val attrs = context as g1.e_2<*>
                val scope = input as E0.F_2

                val stateVal = frame.a.value as g1.K_2?
                var activeHighlight: g1.g_2? = null
                if (stateVal != null) {
                    val cachedSpan = stateVal.a
                    if (cachedSpan != null) {
                        activeHighlight = cachedSpan.a
                    }
                }

                var resolved: E0.h_2? = null
                // Geometry is computed only when frame.b equals the highlight cached in the
                // current layout state. Otherwise resolved stays null and nothing is drawn.
                if (frame.b == activeHighlight) {
                    val activeEntry = frame.a.value as g1.K_2?
                    if (activeEntry != null) {
                        val steps = activeEntry.b
                        val boundsArr = P.H0_2.c(attrs, activeEntry)
                        if (boundsArr != null) {
                            val finishIdx = boundsArr.c
                            val startIdx = boundsArr.b
                            val geometry = activeEntry.h(startIdx, finishIdx)
                            val startRect = activeEntry.b(startIdx)
                            // finishIdx is treated as exclusive, so the last included index is
                            // finishIdx - 1.
                            val tail = finishIdx - 1
                            val tailRect = activeEntry.b(tail)
                            val lineA = steps.d(startIdx)
                            val lineB = steps.d(tail)
                            // When the first and last indices fall in the same steps.d group, the
                            // top is the smaller of the two rects' a values; otherwise it is 0f.
                            val topBound = if (lineA == lineB) {
                                kotlin.math.min(tailRect.a, startRect.a)
                            } else {
                                0f
                            }
                            val bottomBound = startRect.b
                            // topBound goes into the high 32 bits and bottomBound into the low 32.
                            // Flipping both sign bits negates each value, so 10f and 20f become
                            // -10f and -20f before geometry.h receives them.
                            val sides = topBound.toRawBits().toLong()
                            val lows = bottomBound.toRawBits().toLong()
                            // flips the sign bit of both packed floats
                            val packed = ((sides shl 32) or (lows and 0xFFFFFFFF)) xor ((1L shl 63) or (1L shl 31))
                            geometry.h(packed)
                            resolved = geometry
                        } else {
                            resolved = null
                        }
                    } else {
                        resolved = null
                    }
                }

                var paint: P.G0_2? = null
                if (resolved != null) {
                    paint = P.G0_2(resolved)
                }

                val painter = paint
                // scope.k and scope.d(true) run only when a geometry was resolved.
                if (painter != null) {
                    scope.k(painter)
                    scope.d(true)
                }
                return Unit
            }
            24 -> {
                val interactive = capture as List<*>?
                val extras = context as List<*>?
                val slots = input as T0.Z_2
                // Each list may be null and is then skipped. Interactive pairs carry their offset
                // directly, while extras pairs carry an optional supplier that falls back to 0L.
                // Interactive entries are placed before extras.
                if (interactive != null) {
                    for (entry in interactive) {
                        val pair = entry as Pair<*, *>
                        val index = pair.first as T0.a0_2
                        val value = pair.second as t1.j
                        val offset = value.a
                        T0.Z_2.k(slots, index, offset)
                    }
                }
                if (extras != null) {
                    for (entry in extras) {
                        val pair = entry as Pair<*, *>
                        val index = pair.first as T0.a0_2
                        val holder = pair.second as (() -> t1.j)?
                        val offset = if (holder != null) holder().a else 0L
                        T0.Z_2.k(slots, index, offset)
                    }
                }
                return Unit
            }
            25 -> {
                val callbacks = capture as S.c_2
                val scope = context as W.b_2
                val builder = input as B.e_2
                val list = callbacks.a as List<S.b_2>
                // Each S.d_2 entry becomes a panel built from an icon function, an optional
                // annotation (present only when payload.c is non-zero) and a body function. Each
                // S.f_2 entry appends the shared B.b_2.a value. Entries of any other type are
                // skipped.
                for (entry in list) {
                    if (entry is S.d_2) {
                        val payload = entry
                        val iconFn = U.m_2(0, payload)
                        val slot = if (payload.c != 0) {
                            val annotate = G.g0_2(3, payload)
                            t0.c_2(-1930700965, annotate, true)
                        } else {
                            null
                        }
                        val bodyFn = SwitchLambda(18, payload, scope)
                        val panel = B.d_2(iconFn, slot, bodyFn)
                        val pinned = t0.c_2(424163756, panel, true)
                        builder.a.add(pinned)
                    } else if (entry is S.f_2) {
                        builder.a.add(B.b_2.a)
                    }
                }
                return Unit
            }
            26 -> {
                val supplier = capture as () -> Any?
                val extra = context as (() -> Any?)?
                val stream = input as S.g_2
                // The supplier always runs first. The stream is closed when no extra check is
                // given, or when the check returns true.
                supplier()
                val guard = if (extra != null) {
                    extra() as Boolean
                } else {
                    true
                }
                if (guard) {
                    stream.close()
                }
                return Unit
            }
            27 -> {
                val holder = capture as l0.b0
                val metrics = context as f4.e_2
                val canvas = input as G0.d_2
                val layout = holder.value as g1.K_2?
                if (layout != null) {
                    val paragraphs = layout.b
                    for (anchor in metrics.c as List<f4.h_2>) {
                        val offset = anchor.c
                        val cap = anchor.d
                        val lb = paragraphs.d(offset)
                        // An anchor is drawn only when its offset equals layout.f of the index
                        // that paragraphs.d gives for that offset.
                        if (layout.f(lb) == offset) {
                            var adjusted = paragraphs.d(cap - 1)
                            // Moves the end index back from the index of cap to the one just
                            // before it when they are more than one apart. For example, if d(cap -
                            // 1) is 2 and d(cap) is 5, adjusted becomes 4; if d(cap) is 3 it stays
                            // 2.
                            if (paragraphs.c(adjusted, false) == cap) {
                                val end = paragraphs.d(cap)
                                if (end - adjusted > 1) {
                                    adjusted = end - 1
                                }
                            }
                            val direction = layout.g(offset)
                            val decoration = anchor.e
                            // Ltr uses layout.d and any other direction uses layout.e to obtain
                            // the width passed to the decoration.
                            val width = if (direction == r1.j.Ltr) {
                                layout.d(lb)
                            } else {
                                layout.e(lb)
                            }
                            val lineEnd = paragraphs.f(lb)
                            val rightEdge = paragraphs.b(adjusted)
                            val draw = f4.j(layout, lb, width, lineEnd, rightEdge, direction)
                            decoration.c(canvas, draw)
                        }
                    }
                }
                return Unit
            }
            28 -> {
                val holder = capture as l0.b0
                val segment = context as f4.p_2
                val position = input as D0.b_2
                val layout = holder.value as g1.K_2?
                if (layout != null) {
                    segment.e(layout.b.g(position.a))
                }
                return Unit
            }
            else -> {
                val list = capture as ArrayList<Any?>
                val summary = context as g1.d_2
                val item = input as f4.h_2
                // The item is appended even when it produces no indent range.
                list.add(item)
                // Both values are divided by the system scaledDensity first; for example, an
                // item.a of 32 with a scaledDensity of 2 gives 16.
                val densityScale = Resources.getSystem().displayMetrics.scaledDensity
                val firstLine = l5.e_2.G(item.a / densityScale, 4294967296L)
                val restLine = l5.e_2.G(item.b / densityScale, 4294967296L)

                // A range is added only when at least one of the two converted values is non-zero,
                // and it covers item.c to item.d.
                if (t1.o_2.c(firstLine) != 0f || t1.o_2.c(restLine) != 0f) {
                    val indent = r1.q_2(firstLine, restLine)
                    val unspecified = t1.o_2.c
                    val childSpan = g1.s_2(Int.MIN_VALUE, Int.MIN_VALUE, unspecified, indent, null, null, 0,
                        Int.MIN_VALUE, null)
                    val start = item.c
                    val end = item.d
                    val range = g1.c_2(childSpan, start, end)
                    summary.b.add(range)
                }
                return Unit
            }
        }
    }
}
