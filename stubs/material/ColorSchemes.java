package material;

public class ColorSchemes {
}
