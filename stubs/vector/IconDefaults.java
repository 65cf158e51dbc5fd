package vector;

public class IconDefaults {
}
