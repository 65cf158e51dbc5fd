package node;

public class Setter {
}
