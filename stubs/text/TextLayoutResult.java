package text;

public class TextLayoutResult {
}
