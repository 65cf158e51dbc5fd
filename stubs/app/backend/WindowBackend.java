// Stands in for Jetpack WindowManager's WindowBackend (source of window layout info).
package app.backend;

public interface WindowBackend {
}
