package app.material;

public class Buttons {
}
