package app.roulette

import androidx.fragment.app.FragmentActivity

/** A screen shown over another with its own back stack; ClickDispatcher kind 1 closes it. */
interface OverlayFragment {
    fun requireActivity(): FragmentActivity

    fun overlayViewModel(): Overlay

    interface Overlay {
        fun setShown(shown: Boolean)
    }
}
