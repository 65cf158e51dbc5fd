package app.material;

public class ComposeTextField {
}
