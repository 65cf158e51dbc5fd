package app.layout;

public class Measurable {
}
