/*
 * Runs one of three actions chosen by kind, casting target and payload to the types that action
 * needs.
 */
package app.session

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import pl.pellefen.ggservice.GGService

class DispatchTask(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val service = target as GGService
                val js = service.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                // Kind 0 cancels scheduled job 0 before handling the intent's extras; a null
                // intent passes null extras.
                js.cancel(0)
                GGService.handleBundle(service, (payload as Intent?)?.extras)
            }
            1 -> {
                // Kind 1 handles the extras of the running job's parameters.
                GGService.handleBundle(target as GGService, (payload as JobParameters).extras)
            }
            else -> {
                val animation = target as y.b_2
                y.b_2.b(animation)
                // The value computed from the animation and payload is stored in both c.b.value
                // and e.value.
                val clamped = y.b_2.a(animation, payload)
                animation.c.b.value = clamped
                animation.e.value = clamped
            }
        }
    }
}
