package app.material;

public class TextStyles {
}
