package v0;

// Stand-in for a Compose snapshot record (shrunk name): f marks it with a flag.
public class A_2 {
    public int a;

    public void f(int flag) {
        a |= flag;
    }
}
