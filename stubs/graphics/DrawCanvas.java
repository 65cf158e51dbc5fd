package graphics;

public class DrawCanvas {
}
