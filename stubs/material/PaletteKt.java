package material;

public class PaletteKt {
}
