package vector;

public class PathBuilder {
}
