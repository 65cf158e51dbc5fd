package app.layout;

public class ButtonModifiers {
}
