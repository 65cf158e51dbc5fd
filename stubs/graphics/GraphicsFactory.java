package graphics;

public class GraphicsFactory {
}
