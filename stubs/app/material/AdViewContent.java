package app.material;

public class AdViewContent {
}
