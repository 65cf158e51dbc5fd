package graphics;

public class LayerContext {
}
