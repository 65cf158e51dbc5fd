package saveable;

public class ResolveScope {
}
