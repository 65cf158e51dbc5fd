// Stands in for Coil's file system kinds (local files and the rest).
package files;

public enum FileSystemKind {
    LOCAL, OTHER
}
