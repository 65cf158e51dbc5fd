package material;

public class SurfaceKt {
}
