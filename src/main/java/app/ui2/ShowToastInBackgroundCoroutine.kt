/*
 * Runs a ShowToastCoroutine for this owner in the y8.m0_2.b context and waits for it.
 */
package app.ui2

import app.chat4.ShowToastCoroutine
import app.toast.ToastOwner
import kotlinx.coroutines.withContext

internal suspend fun ToastOwner.showToastInBackground() {
    withContext(y8.m0_2.b, ShowToastCoroutine(this, null))
}
