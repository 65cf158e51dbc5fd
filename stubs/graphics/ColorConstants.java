package graphics;

public class ColorConstants {
}
