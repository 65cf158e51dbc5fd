/*
 * Reads the current profile from the app database and, when one exists, has an ActionDispatcher
 * check availability for its number with the given times and interval. When it is invoked as a
 * coroutine lambda, the scope is ignored, and a null profile does nothing.
 */
package ui

import android.content.Context
import app.core.ActionDispatcher
import profile.AppDatabase
import profile.Profile

class ScheduleTask(private val times: Int, private val interval:Long, completion: Any?, private val context: Context) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    public suspend fun run() {
        val db = AppDatabase.getInstance(context)
        val profile = db.getProfileState().value as Profile?
        if (profile != null) {
            val dispatcher = ActionDispatcher(context,profile)
            dispatcher.checkAvailability(profile.number,times, interval)
        }
    }
}
