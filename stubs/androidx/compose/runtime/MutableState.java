// Stands in for Compose's MutableState over the runtime stand-in's MutableState.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T>, runtime.MutableState<T> {}
