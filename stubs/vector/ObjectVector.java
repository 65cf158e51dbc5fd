package vector;

public class ObjectVector {
}
