/*
 * Queries product details for a deduplicated product list. On success it publishes the combined
 * details to the subscription flow or the extra-products flow. The billing result is returned in
 * every case.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal suspend fun BillingManager.queryProductDetails(
  products: ArrayList<QueryProductDetailsParams.Product>,
  billingClient: BillingClient,
  @BillingClient.ProductType productType: String
): BillingResult {
  // Keeps the first occurrence of each product in order; add returns false for repeats, so
  // mapNotNull drops them.
  val seen = LinkedHashSet<QueryProductDetailsParams.Product>()
  return QueryProductDetailsParams.newBuilder().setProductList(
    products.asSequence().mapNotNull { product -> product.takeIf { seen.add(it) } }.toList()
  ).build().let { params ->
    billingClient.queryProductDetails(params).apply {
      // Any response code other than OK leaves both flows unchanged.
      when (billingResult.responseCode) {
        BillingClient.BillingResponseCode.OK -> when (productType == BillingClient.ProductType.SUBS) {
          // combineProducts receives the caller's full list, repeats included, rather than the
          // deduplicated one.
          true -> productsFlow.value = combineProducts(productDetailsList, products)
          else -> extraProductsFlow.value = combineProducts(productDetailsList, products)
        }
      }
    }.billingResult
  }
}
