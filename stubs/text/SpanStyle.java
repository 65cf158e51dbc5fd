package text;

public class SpanStyle {
}
