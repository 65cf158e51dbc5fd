// Stands in for Material 3's SnackbarHostState.
package app.material;

public class SnackbarHostState extends androidx.compose.material3.SnackbarHostState {
}
