// Stands in for Compose's CompositionLocalMap under another name.
package app.runtime;

public interface LocalMap extends runtime.LocalMap {
}
