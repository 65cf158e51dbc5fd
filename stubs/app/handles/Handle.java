// Stands in for a Compose node's disposable callback handle.
package app.handles;

public interface Handle {
}
