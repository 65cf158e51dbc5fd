package app.node;

public class ComposeLayoutNodes {
}
