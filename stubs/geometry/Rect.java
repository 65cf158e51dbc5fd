package geometry;

public class Rect {
}
