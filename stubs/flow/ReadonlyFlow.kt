// Stand-in for kotlinx-coroutines' ReadonlyStateFlow (asStateFlow).
package flow

class ReadonlyFlow<T>(flow: kotlinx.coroutines.flow.StateFlow<T>) : app.coroutines.StateFlow<T>,
    kotlinx.coroutines.flow.StateFlow<T> by flow
