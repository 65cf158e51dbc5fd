package L;

// Stand-in for a lazy staggered grid's item interval (shrunk name): a the key of an index, b its content type, c its content.
public class c_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public c_2(Object key, Object contentType, Object content) {
        this.a = key;
        this.b = contentType;
        this.c = content;
    }
}
