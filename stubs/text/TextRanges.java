package text;

public class TextRanges {
}
