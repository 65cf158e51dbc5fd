package insets;

public class InsetsListener {
}
