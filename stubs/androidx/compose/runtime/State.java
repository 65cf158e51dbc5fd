// Stands in for Compose's State over the runtime stand-in's State.
package androidx.compose.runtime;

public interface State<T> extends runtime.State<T> {}
