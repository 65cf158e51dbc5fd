package K;

// Stand-in for a Compose foundation class (shrunk name): c runs its content slot and draws nothing.
public class C_2 {
    public static void c(Object content, l0.s_2 composer, int changed) {
        composer.content(content, changed);
    }
}
