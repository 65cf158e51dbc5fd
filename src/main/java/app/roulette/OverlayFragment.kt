package app.roulette

import androidx.fragment.app.FragmentActivity

/** The roulette's filter screen (RouletteFilterFragment) as its Start button, ClickDispatcher kind 1, sees it. */
interface OverlayFragment {
    fun requireActivity(): FragmentActivity

    fun getViewModel(): RouletteViewModel
}
