package units;

public class AdUnitLoader {
}
