package text;

public class TextCache {
}
