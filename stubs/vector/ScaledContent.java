package vector;

public class ScaledContent {
}
