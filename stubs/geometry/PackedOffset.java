package geometry;

public class PackedOffset {
}
