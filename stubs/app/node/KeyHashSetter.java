package app.node;

public class KeyHashSetter {
}
