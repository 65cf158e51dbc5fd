// Stand-in for Compose's StringAnnotation (shrunk name): a is its value.
package g1;

public final class H_2 {
    public final String a;

    public H_2(String value) {
        this.a = value;
    }
}
