// Stands in for a composable that renders a value.
package app.material;

public interface AdViewContent {
    void Render(Object value, runtime.Composer composer, int changed);
}
