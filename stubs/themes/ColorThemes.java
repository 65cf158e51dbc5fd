package themes;

public class ColorThemes {
}
