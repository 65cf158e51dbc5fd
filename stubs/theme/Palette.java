package theme;

public class Palette {
}
