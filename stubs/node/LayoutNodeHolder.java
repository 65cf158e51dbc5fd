package node;

public class LayoutNodeHolder {
}
