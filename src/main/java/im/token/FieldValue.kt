package im.token

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import util.SingletonHolder

/**
 * The IM token of the signed-in account, which the messaging server hands out after sign-in and
 * the HTTP APIs send (ImTokenInterceptor). Readers wait until a token for their account is there.
 */
class FieldValue(context: Context) {
    private val appContext: Context = context.applicationContext

    @JvmField
    val state = MutableStateFlow(ImToken(0L, null))

    val update: StateFlow<ImToken> get() = state

    suspend fun getToken(profileId: Long): String? =
        state.first { it.profileId == profileId && it.hasValue() }.value

    suspend fun fetchToken(accountId: Long): String? = getToken(accountId)

    /** A new token is announced to the in-app ACTION_IMTOKEN_CHANGED receivers. */
    fun setAccessToken(accountId: Long, token: String?) {
        val next = ImToken(accountId, token)
        if (next == state.value) return
        state.value = next
        appContext.sendBroadcast(Intent("ACTION_IMTOKEN_CHANGED").setPackage(appContext.packageName))
    }

    companion object : SingletonHolder<FieldValue, Context>(::FieldValue) {
        @JvmField
        val factory: SingletonHolder<FieldValue, Context> = this
    }
}

/** The token store under the names its Kotlin callers use. */
typealias TokenStore = FieldValue
typealias TokenProvider = FieldValue

/** Gives the HTTP clients the token store. */
class ImTokenEngine(context: Context) {
    @JvmField
    val tokenStore: FieldValue = FieldValue.factory.getOrCreate(context)

    companion object {
        @JvmField
        val PROVIDER = SingletonHolder<ImTokenEngine, Context>(::ImTokenEngine)
    }
}
