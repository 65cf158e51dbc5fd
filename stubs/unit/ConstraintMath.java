package unit;

public class ConstraintMath {
}
