/*
 * Passes each loggingOutFlag value, starting with the current one, to a StateCollector.
 */
package app.ui2

internal suspend fun LoginStateAwareActivity.scheduleLogout() {
    loggingOutFlag.collect(StateCollector(this, 0))
}
