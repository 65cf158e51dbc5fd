package insets;

public class InsetsHandler {
}
