package app.compose;

public class ComposeDispatcher {
}
