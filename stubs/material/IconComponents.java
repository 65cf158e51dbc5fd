package material;

public class IconComponents {
}
