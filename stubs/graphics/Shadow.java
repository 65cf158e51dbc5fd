package graphics;

public class Shadow {
}
