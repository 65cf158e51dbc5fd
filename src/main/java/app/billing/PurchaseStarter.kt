@file:JvmName("PurchaseStarter")

package app.billing

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pl.pellefen.billing.PurchaseItem

/** Buys [item] in the view model's scope; the result reaches the view model's purchase results and effects. */
fun purchase(viewModel: BillingViewModel, activity: Activity, item: PurchaseItem) {
    viewModel.viewModelScope.launch { viewModel.startPurchase(activity, item) }
}
