package node;

public class ResultValue {
}
