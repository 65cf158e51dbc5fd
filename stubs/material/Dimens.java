package material;

public class Dimens {
}
