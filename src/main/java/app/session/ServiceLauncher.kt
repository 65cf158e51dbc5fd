/*
 * Stores a profile's new status and description before starting GGService, and schedules a single
 * GGService job with JobScheduler.
 */
@file:JvmName("ServiceLauncher")

package app.session

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.crash.CrashReporter
import app.support.ActionNames
import app.util4.isSpecialType
import profile.Profile
import pl.pellefen.ggservice.GGService

fun updateDescriptionAndStartService(context: Context, profile: Profile, newStatus: Byte, descr: String, useLastDescription: Boolean?) {
    // Store status and description
    profile.status = newStatus
    val description = ActionNames.normalize(descr)
    // The comparison uses the normalized text, so input that normalizes to the stored description
    // requests no sync, while the status is always stored.
    if (profile.description != description) {
        profile.description = description
        Profile.requestSync()
    }
    // Set connection state
    if (!newStatus.isSpecialType()) {
        AccountSessionManager.getInstance(context).setConnectionState(profile.id, 0)
    }
    // Actually start service
    context.startService(Intent(context, GGService::class.java).apply {
        // A null useLastDescription is sent as false.
        putExtra("useLastDescr", useLastDescription == true)
    })
}

fun scheduleJob(context: Context, connectedToMobileNet: Boolean) {
    val jobScheduler = (context.getSystemService("jobscheduler") as JobScheduler)
    // Job id 0 is reused, so a call while that job is still pending schedules nothing new.
    if (jobScheduler.getPendingJob(0) == null) {
        val job: JobInfo = JobInfo.Builder(0, ComponentName(context, GGService::class.java)).apply {
            // Off mobile data the job sets no network type, and the estimates here are 15000 bytes
            // down and 1500 up.
            if (connectedToMobileNet){
                setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                setEstimatedNetworkBytes(15000, 1500)
            }
        }.build()
        // A failed schedule is only reported through CrashReporter and is not thrown.
        if (jobScheduler.schedule(job) == JobScheduler.RESULT_FAILURE) {
            CrashReporter.logThrowable(IllegalStateException("Couldn't run scheduled job"))
        }
    }
}
