package layout;

public class IntrinsicMeasurable {
}
