// Stands in for the state of the app's overlay host: its dismiss callback, remembered in the composition.
package hostsupport

import androidx.compose.ui.Modifier

class HostState(val onDismiss: () -> Unit)

fun rememberHostState(onDismiss: () -> Unit): HostState = androidx.compose.runtime.remember { HostState(onDismiss) }

/** Provides a host state for the content (the controller is provided further out). */
fun ProvideHostState(modifier: Modifier, content: () -> Unit) {
    androidx.compose.runtime.CompositionLocalProvider(
        hostlocals.HostLocals.LocalHostState provides rememberHostState {},
        content = content
    )
}
