package material;

public class MaterialDimensions {
}
