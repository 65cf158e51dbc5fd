package J8;

// Stand-in for kotlinx.serialization's SerialKind (shrunk name): e is StructureKind.CLASS, h StructureKind.OBJECT.
public class h_2 {
    public static final h_2 e = new h_2("CLASS");
    public static final h_2 h = new h_2("OBJECT");

    private final String name;

    private h_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
