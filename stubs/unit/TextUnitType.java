package unit;

public class TextUnitType {
}
