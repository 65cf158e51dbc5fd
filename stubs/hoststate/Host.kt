// Stands in for the app's overlay host layout: shows the content (the overlay itself is not drawn).
package hoststate

import androidx.compose.ui.Modifier

object HostDefaults {
    @JvmField
    val DefaultSpec: Any = Any()
}

fun HostLayout(modifier: Modifier, request: Any?, content: () -> Unit, controller: Any?, onDismiss: () -> Unit) {
    content()
}

/** Provides a controller for the content (the state is provided further out). */
fun ProvideHostController(modifier: Modifier, content: () -> Unit) {
    androidx.compose.runtime.CompositionLocalProvider(
        hostlocals.HostLocals.LocalHostController provides hostlocals.rememberHostController(HostDefaults.DefaultSpec),
        content = content
    )
}
