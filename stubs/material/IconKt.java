package material;

public class IconKt {
}
