package app.material;

public class TextStylesLocal {
}
