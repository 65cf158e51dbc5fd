package app.material;

public class ScaffoldState {
}
