package graphics;

public class BitmapImage {
}
