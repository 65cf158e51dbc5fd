package windowinsets;

/**
 * Told about the window insets a scrim list view receives.
 */
public interface ListInsetsCallback {
}
