package app.material;

public class SurfaceComponents {
}
