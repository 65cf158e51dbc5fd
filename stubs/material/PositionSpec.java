package material;

public class PositionSpec {
}
