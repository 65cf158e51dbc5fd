package app.node;

public class ComposeNodes {
}
