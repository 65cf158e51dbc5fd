package windowinsets;

/**
 * Told about the window insets a scrim frame layout receives.
 */
public interface InsetsCallback {
}
