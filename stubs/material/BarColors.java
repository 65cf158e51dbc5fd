package material;

public class BarColors {
}
