package app.material;

public class MaterialComponents {
}
