package app.layout;

public class SpacerLayout {
}
