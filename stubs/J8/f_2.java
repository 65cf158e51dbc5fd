package J8;

// Stand-in for kotlinx.serialization's SerialDescriptorImpl (shrunk name): a descriptor's name, kind and element count.
public class f_2 extends SerialDescriptor {
    public final String serialName;
    public final h_2 kind;
    public final int elementsCount;

    public f_2(String serialName, h_2 kind, int elementsCount, Object typeParameters, a_2 builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
    }

    @Override
    public String toString() {
        return serialName;
    }
}
