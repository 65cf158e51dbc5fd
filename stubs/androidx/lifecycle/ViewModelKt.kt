// Stands in for AndroidX lifecycle's viewModelScope.
package androidx.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

private class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, Closeable {
    override fun close() = coroutineContext.cancel()
}

val ViewModel.viewModelScope: CoroutineScope
    get() = setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
        CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
