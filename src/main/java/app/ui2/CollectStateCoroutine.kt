package app.ui2

import app.ui2.StateCollector

internal suspend fun AdBannerFragment.collectState() {
    // Suspends while collecting; each status value goes to a collector bound to this fragment.
    premiumState
            .status
            .collect(StateCollector(2, this))
}
