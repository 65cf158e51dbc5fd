package app.billing

import android.content.Context
import app.core.ActionDispatcher
import app.support.ConfigLoader
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.pellefen.billing.BillingStatus
import pl.pellefen.billing.BillingStatusLoading
import pl.pellefen.billing.ProductType
import pl.pellefen.billing.PurchaseItem
import pl.pellefen.billing.PurchaseProduct
import pl.pellefen.billing.PurchaseProductSubs
import pl.pellefen.billing.SubscriptionActive

/**
 * The account's premium status: the premium server's answer, else the subscriptions the billing
 * client reports. status starts loading and holds the answer of the last check; lastCheckMillis is
 * when that check began. productsFlow and extraProductsFlow hold the subscriptions and the one-time
 * products on offer.
 */
class BillingManager(
    context: Context,
    @JvmField val configLoader: ConfigLoader,
    @JvmField val settings: ActionDispatcher,
    @JvmField val verifier: pl.pellefen.billing.PremiumVerifier,
) {
    @JvmField val context: Context = context.applicationContext
    @JvmField val status = B8.O_2(B8.V_2.b(BillingStatusLoading))
    @JvmField val productsFlow = B8.O_2(B8.V_2.b(emptyList<PurchaseItem>()))
    @JvmField val extraProductsFlow = B8.O_2(B8.V_2.b(emptyList<PurchaseItem>()))
    @JvmField @Volatile var lastCheckMillis = 0L
    @JvmField var client: BillingClient? = null

    /** Whether the billing client is connected; every new connection starts a premium check. */
    val connected = MutableStateFlow(false)

    /** The products on sale, as the remote configuration lists them. */
    val productParams: List<PurchaseProduct> get() = @Suppress("UNCHECKED_CAST") (configLoader.invoke() as List<PurchaseProduct>)

    private val scope = MainScope()
    private var collector: Job? = null
    private var purchaseUpdate: CompletableDeferred<Pair<BillingResult, List<Purchase>>>? = null

    /** Named for the check its callers make before showing ads: true while no subscription is in force. */
    fun hasActiveSubscription(): Boolean = status.value !is SubscriptionActive

    /** Follows the billing connection, checking the premium status on each connect. */
    fun launchStatusCollector() {
        if (collector?.isActive == true) {
            refresh()
            return
        }
        collector = scope.launch { connectBilling() }
        connect()
    }

    /** Checks the premium status again. */
    fun refresh() {
        if (connected.value) scope.launch { checkPremium() } else launchStatusCollector()
    }

    internal fun connect(): BillingClient {
        client?.let { if (it.isReady) return it }
        val newClient = BillingClient.newBuilder(context)
            .setListener { result, purchases -> purchaseUpdate?.complete(result to (purchases ?: emptyList())) }
            .enablePendingPurchases()
            .build()
        client = newClient
        newClient.startConnection(object : BillingClient.BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                connected.value = result.responseCode == BillingClient.BillingResponseCode.OK
            }

            override fun onBillingServiceDisconnected() {
                connected.value = false
            }
        })
        return newClient
    }

    /** Starts waiting for the purchase update that the billing flow about to start will deliver. */
    internal fun expectPurchaseUpdate() = CompletableDeferred<Pair<BillingResult, List<Purchase>>>().also { purchaseUpdate = it }

    /** The offers for the requested products, in the order asked for; products without details are left out. */
    fun combineProducts(details: List<ProductDetails>, products: List<QueryProductDetailsParams.Product>): List<PurchaseItem> {
        val byId = details.associateBy { it.productId }
        val params = productParams.associateBy { it.productId }
        return products.mapNotNull { product ->
            val productDetails = byId[product.productId] ?: return@mapNotNull null
            when (val param = params[product.productId]) {
                is PurchaseProductSubs -> {
                    val offers = productDetails.h.orEmpty().map { it as g4.k_2 }
                    val offer = offers.firstOrNull { it.c.contains(param.basePlanTag) && (param.offerTag.isNullOrEmpty() || it.c.contains(param.offerTag)) }
                        ?: offers.firstOrNull { it.c.size == 1 && it.c.contains(param.basePlanTag) }
                        ?: return@mapNotNull null
                    val phase = offer.b.a.map { it as g4.i_2 }.first { it.e == 0 }
                    PurchaseItem(productDetails.c, phase.a, phase.b, phase.d, phase.c, productDetails, offer.a, param.highlight, ProductType.SUBSCRIPTION)
                }
                null -> null
                else -> {
                    val offer = productDetails.a() ?: return@mapNotNull null
                    PurchaseItem(productDetails.c, offer.a, offer.b, null, offer.c, productDetails, null, param.isHighlight, ProductType.IN_APP_PRODUCT)
                }
            }
        }
    }

    /** The constant name of a billing response code, e.g. "USER_CANCELED". */
    fun errorName(responseCode: Int): String =
        BillingClient.BillingResponseCode::class.java.fields.firstOrNull { it.getInt(null) == responseCode }?.name ?: "UNKNOWN($responseCode)"
}
