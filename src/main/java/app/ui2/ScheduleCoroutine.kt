package app.ui2

import app.init.ChannelDefaults

internal suspend fun MainDrawerActivity.scheduleRendezvous() {
    // Suspends while collecting; each rendezvous event finishes this screen, as it does the other
    // signed-in screens.
    ChannelDefaults.rendezvousChannelFlow.collect { finish() }
}
