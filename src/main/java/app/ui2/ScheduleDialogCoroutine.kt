/*
 * Passes each dropOldestChannel value to a StateCollector for this activity.
 */
package app.ui2

import app.init.ChannelDefaults

internal suspend fun LoginStateAwareActivity.scheduleDialog() {
    ChannelDefaults.dropOldestChannel.collect(StateCollector(this, 1))
}
