// Stands in for kotlinx.coroutines.flow.StateFlow (read-only view) under a renamed name.
package flows

class ReadonlyStateFlow(@JvmField val flow: kotlinx.coroutines.flow.StateFlow<Any?>) :
    app.coroutines.StateFlow<Any?>, kotlinx.coroutines.flow.StateFlow<Any?> by flow
