package node;

public class BaseNode {
}
