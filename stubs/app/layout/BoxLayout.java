package app.layout;

public class BoxLayout {
}
