package graphics;

public class ColorUtils {
}
