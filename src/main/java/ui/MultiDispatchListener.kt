/*
 * Implements several callback interfaces in one class and chooses how each behaves from the kind
 * value given at construction. Inset handling, listener dispatch and value mapping each switch on
 * kind, and any kind not named in a branch falls to that method's else case. The secondary
 * constructor ignores its argument and uses kind 6.
 */
package ui

import W0.q0_2
import a3.j
import a3.k_2
import a3.l_2
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.applovin.impl.a3_2
import com.applovin.impl.h3_2
import com.applovin.impl.j3_2
import com.applovin.impl.q2_2
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.v4
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import z6.c_2

class MultiDispatchListener(private val kind: Int) : OnApplyWindowInsetsListener, k_2, c_2, r.a_2, h3_2.a_2 {

    constructor(funcs: q0_2) : this(6)

    /**
     * Kinds 11 to 14 call a, e, c and b on the listener; any other kind, such as 6, calls d.
     */
    override fun a(listener: j, source: l_2) {
        when (kind) {
            11 -> listener.a(source)
            12 -> listener.e(source)
            13 -> listener.c(source)
            14 -> listener.b()
            else -> listener.d()
        }
    }

    /**
     * value must be a v4 or null, or the cast throws ClassCastException; kind 18 and every other
     * unlisted kind go to the else branch.
     */
    override fun apply(value: Any?): Any? {
        val v = value as v4?
        return when (kind) {
            17 ->
            a3_2.h(v)
            19 ->
            q2_2.u(v)
            20 ->
            q2_2.y(v)
            21 ->
            q2_2.x(v)
            22 -> q2_2.v(v)
            23 ->
            q2_2.w(v)
            24 ->
            b_2.H(v)
            25 ->
            b_2.I(v)
            26 -> b_2.u(v)
            27 -> b_2.y(v)
            28 ->
            b_2.G(v)
            else ->
            b_2.D(v)
        }
    }

    override fun a(value: Any?): Any? {
       return j3_2.b(value as Long?)
    }

    override fun i(container: xb.a_2): Any {
        return FirebaseInstallationsRegistrar.a(container)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Replaces all four margins: the top takes the system inset top, and left, right and
            // bottom become 0.
            0 -> {
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                val systemInsets = insets.getInsets(519)
                layoutParams.setMargins(0, systemInsets.top, 0, 0)
                view.layoutParams = layoutParams
            }
            // Only the horizontal padding follows the insets; the current top and bottom padding
            // are kept.
            4 -> {
                val systemInsets = insets.getInsets(519)
                view.setPadding(systemInsets.left, view.paddingTop, systemInsets.right, view.paddingBottom)
            }
            else -> {
                // Uses inset type mask 527 rather than 519, and leaves the top margin unchanged.
                val systemInsets = insets.getInsets(527)
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = systemInsets.left
                layoutParams.rightMargin = systemInsets.right
                layoutParams.bottomMargin = systemInsets.bottom
                view.layoutParams = layoutParams
            }
        }

        return insets
    }

}
