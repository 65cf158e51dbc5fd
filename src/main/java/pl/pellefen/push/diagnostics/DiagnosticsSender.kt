/*
 * Posts a JSON diagnostics string to the push-confirmation endpoint through Retrofit, using the
 * shared OkHttp client from ClientCache, and reports the outcome as a Boolean. One instance lives
 * in the companion object and is handed out by getSender.
 */
package pl.pellefen.push.diagnostics

import android.content.Context
import im.session.ClientCache
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

class DiagnosticsSender {
    companion object {
        private val sender: DiagnosticsSender = DiagnosticsSender()

        fun getSender(): DiagnosticsSender {
            return sender
        }
    }

    suspend fun sendDiagnostics(context: Context, content: String): Boolean  {
        try {
            val client = ClientCache.get(context).client
            // The base URL comes from the push.confirm.url system property when set, otherwise
            // from the default given here.
            val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("push.confirm.url", "https://mobile.service.example/"))
                .build()
            val service = retrofit.create(PushConfirmApi::class.java)
            val body = content.toRequestBody("application/json".toMediaType())
            val result = service.confirmClient(body)

            // An unsuccessful result gives false, the same as an IOException.
            return result.isSuccessful
        } catch (ex: IOException) {
            return false
        }
    }
}
