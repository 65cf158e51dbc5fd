package app.push

import android.content.Context

/** A push service's token as the push workers see it: the saved one, a fresh one, and how often the server is asked. */
interface TokenStore {
    fun getSavedToken(context: Context): String

    suspend fun fetchFcmToken(context: Context): String

    fun getMaxAttempts(): Int

    /** Fetches the token and saves it; false when none could be had. */
    suspend fun storeFcmToken(context: Context): Boolean
}
