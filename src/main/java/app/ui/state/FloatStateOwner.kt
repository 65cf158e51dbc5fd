package app.ui.state

/** Holds a float state that CoroutineAction kind 6 sets from each emitted value. */
interface FloatStateOwner {
    val state: State

    interface State {
        fun updateValue(value: Float)
    }
}
