package material;

public class ThemeColors {
}
