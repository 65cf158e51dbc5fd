package units;

public class UnitValue {
}
