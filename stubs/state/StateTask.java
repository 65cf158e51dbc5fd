package state;

public class StateTask {
}
