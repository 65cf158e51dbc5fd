package text;

public class TextRange {
}
