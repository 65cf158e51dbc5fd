package material;

public class TextFieldKt {
}
