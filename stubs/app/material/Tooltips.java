package app.material;

public class Tooltips {
}
