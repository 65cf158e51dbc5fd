// Stands in for the composition locals of the app's overlay host (its state and controller), kept in the composer's locals.
package hostlocals

object HostLocals {
    @JvmField
    val LocalHostState = HostLocal()

    @JvmField
    val LocalHostController = HostLocal()
}

class HostLocal {
    private val key = runtime.CompositionLocalKey(null)

    infix fun provides(value: Any?): runtime.ProvidedValue = runtime.ProvidedValue(key, value)

    val current: Any?
        get() = runtime.Composer.current()?.consume(key)
}

/** The overlay host's controller, remembered in the composition. */
fun rememberHostController(spec: Any?): Any = androidx.compose.runtime.remember { HostController(spec) }

class HostController(val spec: Any?)
