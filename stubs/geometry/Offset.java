package geometry;

public class Offset {
}
