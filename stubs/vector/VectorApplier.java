package vector;

public class VectorApplier {
}
