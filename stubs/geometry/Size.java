package geometry;

public class Size {
}
