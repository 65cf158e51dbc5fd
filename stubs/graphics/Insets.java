package graphics;

public class Insets {
}
