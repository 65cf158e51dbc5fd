// Stands in for AndroidX lifecycle's lifecycleScope and coroutineScope properties.
@file:JvmName("LifecycleScopes")
package androidx.lifecycle

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = LifecycleOwnerKt.getLifecycleScope(this)

val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() = LifecycleCoroutineScope.of(this)
