/*
 * Prepares or carries out a purchase through the billing client and turns the answer into a
 * status. Without an activity, product details or product id, it queries the details of the
 * subscriptions and the one-time products, then reads the account's subscription purchases. With
 * all three, it starts the billing flow for the chosen offer and waits for the purchase update
 * that the client's listener delivers. It then sends each completed purchase to the premium
 * verifier. Any response code other than OK becomes a CheckError status.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import pl.pellefen.billing.BillingStatus
import pl.pellefen.billing.BillingStatusState
import pl.pellefen.billing.CheckError
import pl.pellefen.billing.ExternalCheckError
import pl.pellefen.billing.MessageEffect
import pl.pellefen.billing.NoSubscription
import pl.pellefen.billing.PurchaseItem
import pl.pellefen.billing.PurchasePending
import pl.pellefen.billing.PurchaseProduct
import pl.pellefen.billing.PurchaseProductInapp
import pl.pellefen.billing.SubscriptionActive

/**
 * Without an activity: loads the offers of [products] and reads the subscriptions the account
 * holds. With one: buys [productId] and has the premium server confirm the purchase.
 */
internal suspend fun BillingManager.launchPurchase(
    products: List<PurchaseProduct>,
    activity: Activity?,
    details: g4.l_2?,
    productId: String?,
): BillingStatusState {
    // The connected flag is set only by the setup callback, so this call returns
    // SERVICE_DISCONNECTED until a connection has finished.
    val client = connect()
    if (!connected.value) return BillingStatusState(CheckError(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service not connected"))
    if (activity == null || details == null || productId == null) {
        // Only PurchaseProductInapp entries go to inapp; every other product, subscriptions
        // included, is queried as SUBS.
        val (inapp, subs) = products.partition { it is PurchaseProductInapp }
        queryProductDetails(ArrayList(subs.map { product(it.productId, BillingClient.ProductType.SUBS) }), client, BillingClient.ProductType.SUBS)
        queryProductDetails(ArrayList(inapp.map { product(it.productId, BillingClient.ProductType.INAPP) }), client, BillingClient.ProductType.INAPP)
        // This wraps the callback API so the coroutine resumes once, with the result and the list
        // the callback gives.
        val (result, purchases) = suspendCoroutine { cont ->
            client.queryPurchasesAsync(BillingClient.ProductType.SUBS) { r, list -> cont.resume(r to list) }
        }
        if (result.responseCode != BillingResponseCode.OK) return BillingStatusState(CheckError(result.responseCode, result.debugMessage))
        // Only subscription purchases are read here, so a one-time product never makes the status
        // active.
        return BillingStatusState(statusOf(purchases))
    }
    // The offer token and the price passed to the verifier come from this item; a product listed
    // in neither flow gives null for both.
    val item = ((productsFlow.value as List<*>) + (extraProductsFlow.value as List<*>)).firstOrNull { (it as PurchaseItem).productId == productId } as PurchaseItem?
    val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
        listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).setOfferToken(item?.offerToken).build())
    ).build()
    // The deferred is registered before the flow starts so the listener in connect has something
    // to complete. An update that arrives while purchaseUpdate is null is dropped.
    val update = expectPurchaseUpdate()
    val launched = client.launchBillingFlow(activity, params)
    if (launched.responseCode != BillingResponseCode.OK) return BillingStatusState(CheckError(launched.responseCode, launched.debugMessage))
    val (result, purchases) = update.await()
    if (result.responseCode != BillingResponseCode.OK) return BillingStatusState(CheckError(result.responseCode, result.debugMessage))
    // Purchases of other products in the same update are left out, so they cannot change the
    // result.
    val bought = purchases.filter { productId in it.products }
    for (purchase in bought.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
        // Only IllegalArgumentException is turned into a message; other throwables propagate to
        // the caller.
        val confirmed = try {
            verifier.sendPurchase(productId, purchase.orderId, item?.priceAmountMicros, item?.priceCurrencyCode)
        } catch (e: IllegalArgumentException) {
            MessageEffect(e.toString())
        }
        // The first rejected purchase stops the loop, and its message becomes the status.
        if (confirmed is MessageEffect) return BillingStatusState(ExternalCheckError(confirmed.message))
    }
    // For example, bought = [PENDING] gives PurchasePending, and an empty list gives
    // NoSubscription.
    return BillingStatusState(statusOf(bought))
}

private fun product(id: String, type: String) =
    QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build()

/**
 * PURCHASED is checked first, so [PENDING, PURCHASED] gives SubscriptionActive.
 */
private fun statusOf(purchases: List<Purchase>): BillingStatus = when {
    purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } -> SubscriptionActive
    purchases.any { it.purchaseState == Purchase.PurchaseState.PENDING } -> PurchasePending
    else -> NoSubscription
}
