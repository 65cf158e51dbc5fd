// Stands in for the Compose runtime's state and effect functions, over the one composer engine (runtime.Composer):
// remembered in its slots while a composition runs, plain calls outside one.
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

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    runtime.ComposerState(value, policy) as MutableState<T>

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** The value remembered in the composing composer's next slot, made by calculation when the slot is empty or a key changed. */
@PublishedApi
internal fun <T> rememberSlot(keysChanged: Boolean, calculation: () -> T): T {
    // Outside a composition the value is made afresh on each call; Compose allows remember only
    // inside one.
    val composer = runtime.Composer.current() ?: return calculation()
    val held = composer.rememberedValue()
    @Suppress("UNCHECKED_CAST")
    if (!keysChanged && held !== runtime.Composer.EMPTY) return held as T
    val value = calculation()
    composer.updateRememberedValue(value)
    return value
}

@PublishedApi
internal fun changedKey(key: Any?): Boolean = runtime.Composer.current()?.changed(key) ?: true

inline fun <T> remember(noinline calculation: () -> T): T = rememberSlot(false, calculation)

inline fun <T> remember(key1: Any?, noinline calculation: () -> T): T = rememberSlot(changedKey(key1), calculation)

inline fun <T> remember(key1: Any?, key2: Any?, noinline calculation: () -> T): T =
    rememberSlot(changedKey(key1) or changedKey(key2), calculation)

fun rememberCoroutineScope(): CoroutineScope = rememberSlot(false) { runtime.CompositionScope() }

fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = remember { mutableStateOf(newValue) }
    state.value = newValue
    return state
}

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.collectAsState(): State<T> {
    // Outside a composition this collecting coroutine is never cancelled; Compose stops collecting
    // when the call leaves composition.
    val composer = runtime.Composer.current() ?: return mutableStateOf(value).also { state ->
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch { collect { state.value = it } }
    }
    return runtime.FlowState.collect(this, value, composer) as State<T>
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composer = runtime.Composer.current()
    // With no composer the block runs in a fresh scope that nothing cancels, unlike Compose.
    if (composer != null) runtime.LaunchedEffectImpl.remember(arrayOf(key1), block, composer)
    else CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch(block = block)
}

fun CompositionLocalProvider(vararg values: runtime.ProvidedValue, content: () -> Unit) {
    val composer = runtime.Composer.current()
    if (composer != null) composer.provide(arrayOf<Any>(*values), content, 0) else content()
}
