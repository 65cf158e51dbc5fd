package material;

public class ShapeSchemeKt {
}
