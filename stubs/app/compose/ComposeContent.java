package app.compose;

public class ComposeContent {
}
