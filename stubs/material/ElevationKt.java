package material;

public class ElevationKt {
}
