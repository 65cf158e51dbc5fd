package app.node;

public class ComposeBlock {
}
