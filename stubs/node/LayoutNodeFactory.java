package node;

public class LayoutNodeFactory {
}
