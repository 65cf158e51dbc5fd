package state;

/** What the chat screen shows around its input (the background and input section state). */
public class PasserUiState {
}
