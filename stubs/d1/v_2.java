package d1;

// Stand-in for Compose's SemanticsPropertyKey (shrunk name): a sets this key's value in a configuration.
public class v_2 {
    public final String name;

    public v_2(String name) {
        this.name = name;
    }

    public void a(k_2 config, Object value) {
        config.j(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
