package material;

public class ContentColorKt {
}
