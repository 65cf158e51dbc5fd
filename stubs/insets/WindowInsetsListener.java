package insets;

public class WindowInsetsListener {
}
