/*
 * Runs as a background CoroutineWorker that packs every file in the app's no-backup logs folder
 * into a timestamped zip in the cache folder. It then sends the zip as a multipart part to
 * /uploadLogs along with the GG number, and deletes the log files once the result passes its
 * check. Each outcome is reported in a short toast posted on the main dispatcher. The finally
 * block removes the zip on every path that enters the try block.
 */
package pl.pellefen.log

import N8.M_2
import Rb.N_2
import Sb.i_2
import Sb.l_2
import Sb.q_2
import android.content.Context
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.internal.ads.vd
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.HttpClientProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pl.pellefen.preferences.AppPreferences
import util.Utils

class LogUploadWork(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val logsDir = File(applicationContext.noBackupFilesDir, "logs")
        val logs = logsDir.list()
        // list() returns null when the folder is missing or unreadable, so both null and an empty
        // folder end the work as a success without creating a zip.
        if (logs.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                Toast.makeText(applicationContext, "No logs to zip", Toast.LENGTH_SHORT).show()
            }
            return Result.success()
        }

        AppPreferences.getInstance(applicationContext)
        val filesN = logs.map { File(logsDir, it) }

        // The name uses whole seconds of the clock, e.g. 5,999 ms gives messenger_logs_5.zip, so
        // two runs within one second share a file name.
        val zipFile = File(applicationContext.cacheDir, "messenger_logs_${System.currentTimeMillis() / 1000}.zip")

        try {
            Utils.zip(filesN, zipFile)

            val zipRequestBody = zipFile.asRequestBody("application/zip".toMediaType())
            val zipPart = MultipartBody.Part.createFormData("log.zip", "log.zip", zipRequestBody)

            // The logs.url system property, when set, replaces the default base URL.
            val apiUrl = System.getProperty("logs.url", "https://mobile.messenger.example/")
            val builder = vd(3)
            builder.d(apiUrl)
            builder.f(HttpClientProvider.holder.getInstance(applicationContext).okHttpClient)
            val service = builder.e().k(LogUploadApi::class.java) as LogUploadApi
            val ggNumber = Utils.getGgNumber(applicationContext)
            // can throw IOException - caught below
            val response = service.uploadLogs(ggNumber, zipPart)
            // On this branch the log files are kept, failure() is returned, and finally still
            // deletes the zip.
            if (!response.a.d()) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(applicationContext, "HTTP error: ${response.a}", Toast.LENGTH_SHORT).show()
                }
                return Result.failure()
            }
            // Log files are deleted only after the response passes the check above.
            for (file in filesN) {
                file.delete()
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(applicationContext, "Logs sent", Toast.LENGTH_SHORT).show()
            }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                Toast.makeText(applicationContext, "Error: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show()
            }
            return Result.failure()
        } finally {
            zipFile.delete()
        }
        return Result.success()
    }

    /**
     * Declares the one upload call used by doWork: ggNumber goes under the name GG and the zip as
     * a part, to the /uploadLogs path.
     */
    interface LogUploadApi {
        @l_2
        @Sb.o_2("/uploadLogs")
        suspend fun uploadLogs(
            @i_2("GG") ggNumber: Int,
            @q_2 log: MultipartBody.Part
        ): N_2<M_2>
    }
}
