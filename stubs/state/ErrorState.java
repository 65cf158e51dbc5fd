package state;

public class ErrorState {
}
