// Stand-ins for kotlinx.coroutines.flow's StateFlow/SharedFlow types and factories; hand on to kotlinx-coroutines.
package app.coroutines

import kotlinx.coroutines.channels.BufferOverflow

interface StateFlow<T> : kotlinx.coroutines.flow.StateFlow<T>

interface ValueFlow<T> : StateFlow<T>

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>, ValueFlow<T>

interface SharedFlow<T> : kotlinx.coroutines.flow.SharedFlow<T>

interface MutableSharedFlow<T> : kotlinx.coroutines.flow.MutableSharedFlow<T>, SharedFlow<T>

/** compareAndSet is the shrunk updateState(expected, new): a null expectation sets the value whatever it holds. */
open class StateFlowImpl<T>(initial: T, private val flow: kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(initial)) :
    MutableStateFlow<T>, kotlinx.coroutines.flow.MutableStateFlow<T> by flow {
    /**
     * In kotlinx's MutableStateFlow, a null expect succeeds only while the value is null.
     */
    override fun compareAndSet(expect: T, update: T): Boolean {
        if (expect != null) return flow.compareAndSet(expect, update)
        flow.value = update
        return true
    }
}

class SharedFlowImpl<T>(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow) : MutableSharedFlow<T>,
    kotlinx.coroutines.flow.MutableSharedFlow<T> by kotlinx.coroutines.flow.MutableSharedFlow(replay, extraBufferCapacity, overflow)

open class ReadOnlySharedFlow<T>(flow: kotlinx.coroutines.flow.SharedFlow<T>) : SharedFlow<T>,
    kotlinx.coroutines.flow.SharedFlow<T> by flow

class ChatInfo<T>(flow: kotlinx.coroutines.flow.SharedFlow<T>) : ReadOnlySharedFlow<T>(flow)

object StateFlowKt {
    @JvmStatic fun <T> create(initial: T): MutableStateFlow<T> = StateFlowImpl(initial)
    @JvmStatic fun <T> createStateFlow(initial: T): MutableStateFlow<T> = StateFlowImpl(initial)
    @JvmStatic fun <T> mutableStateFlow(initial: T): MutableStateFlow<T> = StateFlowImpl(initial)

    /** overflow is any enum named like BufferOverflow's constants; null means SUSPEND. */
    @JvmStatic fun <T> createSharedFlow(replay: Int, extraBufferCapacity: Int, overflow: Enum<*>?, defaults: Int): MutableSharedFlow<T> =
        SharedFlowImpl(replay, extraBufferCapacity, if (overflow == null) BufferOverflow.SUSPEND else BufferOverflow.valueOf(overflow.name))
}
