package state;

public class PasserUiState {
}
