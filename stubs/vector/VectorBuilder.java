package vector;

public class VectorBuilder {
}
