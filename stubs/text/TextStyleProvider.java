package text;

public class TextStyleProvider {
}
