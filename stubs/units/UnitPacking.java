package units;

public class UnitPacking {
}
