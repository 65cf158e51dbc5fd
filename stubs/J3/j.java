package J3;

// Stand-in for Coil's Extras.Key (shrunk name): a is the value a request has when it sets none.
public class j {
    public final Object a;

    public j(Object defaultValue) {
        this.a = defaultValue;
    }
}
