package unit;

public class Constraints {
}
