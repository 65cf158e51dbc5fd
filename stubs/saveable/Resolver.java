package saveable;

public class Resolver {
}
