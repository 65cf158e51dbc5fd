// Stands in for Material 3's SnackbarHostState.
package app.material;

public class SnackbarHostState {
}
