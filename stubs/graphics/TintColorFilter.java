package graphics;

public class TintColorFilter {
}
