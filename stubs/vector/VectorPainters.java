package vector;

public class VectorPainters {
}
