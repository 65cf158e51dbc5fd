package material;

public class ScaffoldKt {
}
