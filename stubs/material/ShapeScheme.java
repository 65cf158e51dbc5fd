package material;

public class ShapeScheme {
}
