package unit;

public class TextUnit {
}
