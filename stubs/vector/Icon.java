package vector;

public class Icon {
}
