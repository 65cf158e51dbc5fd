package material;

public class ContentColor {
}
