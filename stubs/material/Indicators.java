package material;

public class Indicators {
}
