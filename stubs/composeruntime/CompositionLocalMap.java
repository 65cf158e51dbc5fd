// Stands in for Compose's CompositionLocalMap under another name (runtime.CompositionLocalMap is one).
package composeruntime;

public interface CompositionLocalMap {
}
