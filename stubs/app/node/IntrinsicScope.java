package app.node;

public class IntrinsicScope {
}
