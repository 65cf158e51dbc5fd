package app.ui2

import app.init.ChannelDefaults

internal suspend fun ScreenHost.scheduleRendezvous() {
    // Suspends while collecting; each rendezvous event goes to a collector bound to this host.
    ChannelDefaults.rendezvousChannelFlow.collect(ScreenEventCollector(this, 1))
}
