package app.layout;

public class NodeLookup {
}
