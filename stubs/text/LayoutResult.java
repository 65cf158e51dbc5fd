package text;

public class LayoutResult {
}
