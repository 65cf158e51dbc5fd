package material;

public class ComposeTextField {
}
