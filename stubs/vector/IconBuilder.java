package vector;

public class IconBuilder {
}
