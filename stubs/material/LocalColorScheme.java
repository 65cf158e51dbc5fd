package material;

public class LocalColorScheme {
}
