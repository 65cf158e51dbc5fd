// Stands in for the Compose runtime's state and effect functions: plain calls that hold values and run the lambdas (no recomposition).
@file:JvmName("SnapshotStateKt")
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ReadOnlyComposable

private class StructuralEqualityPolicy<T> : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = a == b
}

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy()

private class SnapshotMutableStateImpl<T>(private var current: T, private val mutationPolicy: SnapshotMutationPolicy<T>) :
    SnapshotMutableState<T> {
    override fun getValue(): T = current
    override fun setValue(value: T) {
        if (!mutationPolicy.equivalent(current, value)) current = value
    }
    override fun getPolicy(): SnapshotMutationPolicy<T> = mutationPolicy
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

inline fun <T> remember(calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

fun rememberCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

fun <T> rememberUpdatedState(newValue: T): State<T> = mutableStateOf(newValue)

fun <T> StateFlow<T>.collectAsState(): State<T> {
    val state = mutableStateOf(value)
    rememberCoroutineScope().launch { collect { state.value = it } }
    return state
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberCoroutineScope().launch(block = block)
}

fun CompositionLocalProvider(vararg values: runtime.ProvidedValue, content: () -> Unit) {
    val composer = runtime.Composer.current()
    if (composer != null) composer.provide(arrayOf<Any>(*values), content, 0) else content()
}
