package app.braledex

import android.content.Context
import im.session.ClientCache
import pl.pellefen.braledex.client.BraledexContact
import pl.pellefen.braledex.client.BraledexFactoryKt
import pl.pellefen.braledex.client.BraledexUserClient
import registry.ContextSingleton
import java.util.concurrent.ConcurrentHashMap

/**
 * Public directory (braledex) entries of users by GG number: a cache filled from the directory
 * server.
 */
class BraledexRepository(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val cache: MutableMap<Int, BraledexContact> = ConcurrentHashMap()

    internal val client: BraledexUserClient by lazy {
        BraledexFactoryKt.createBraledexClient(this.context, ClientCache(this.context).client)
    }

    /** Asks the directory for the user and caches the entry; null when the server has none. */
    suspend fun fetch(uin: Int): BraledexContact? {
        val contact = client.getUser(uin).filter ?: return null
        cache[uin] = contact
        return contact
    }

    companion object {
        @JvmField
        val HOLDER = ContextSingleton { BraledexRepository(it) }

        @JvmField
        val holder = HOLDER

        @JvmField
        val instanceHolder = HOLDER

        @JvmStatic
        fun get(context: Context): BraledexRepository = HOLDER.get(context)
    }
}
