// Stands in for Coil's EventListener under a shrunk package: told of each image request's steps (no steps are reported here).
package ea;

public interface EditorListener {
}
