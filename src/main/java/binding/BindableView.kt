package binding

/**
 * A view that may be bound to one object.
 */
interface BindableView : Unbindable {
    val boundObject: Any?
        get() = null
}
