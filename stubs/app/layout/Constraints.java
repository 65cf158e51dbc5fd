package app.layout;

public class Constraints {
}
