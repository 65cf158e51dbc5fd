package app.runtime;

public class PeekState {
}
