package geometry;

public class FloatRect {
}
