package state;

public class ValueHolder2 {
}
