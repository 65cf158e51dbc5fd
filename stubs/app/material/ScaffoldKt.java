package app.material;

public class ScaffoldKt {
}
