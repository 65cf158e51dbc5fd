package pl.pellefen.push.diagnostics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class PushDiagnosticsWork(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context.applicationContext, params) {

    override suspend fun doWork(): Result {
        // The message id must be present even though only the content is sent.
        inputData.getString("pushMessageId")!!
        val content = inputData.getString("content")!!

        // A rejected or failed send returns failure rather than retry, so WorkManager does not run
        // this work again for it.
        return if (DiagnosticsSender.getSender().sendDiagnostics(applicationContext, content)) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
