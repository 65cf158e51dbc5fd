package vector;

public class VectorPainter {
}
