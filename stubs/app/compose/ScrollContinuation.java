package app.compose;

public class ScrollContinuation {
}
