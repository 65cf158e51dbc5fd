package material;

public class ColorScheme {
}
