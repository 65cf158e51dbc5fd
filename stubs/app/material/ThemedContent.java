// Stands in for a composable that renders theme values.
package app.material;

public interface ThemedContent {
    void Render(Object values, runtime.Composer composer, int changed);
}
