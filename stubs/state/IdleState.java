package state;

public class IdleState {
}
