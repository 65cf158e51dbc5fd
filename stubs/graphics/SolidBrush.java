package graphics;

public class SolidBrush {
}
