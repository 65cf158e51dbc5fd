package app.layout;

public class Placeable {
}
