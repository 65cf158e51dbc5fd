package material;

public class DialogTextContent {
}
