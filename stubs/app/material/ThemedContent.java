package app.material;

public class ThemedContent {
}
