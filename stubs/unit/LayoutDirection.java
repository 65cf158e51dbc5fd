package unit;

public class LayoutDirection {
}
