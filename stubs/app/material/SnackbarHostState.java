package app.material;

public class SnackbarHostState {
}
