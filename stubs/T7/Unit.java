package T7;

// Stand-in for kotlin.Unit under its plain name: the one value is y_2.a.
public interface Unit {
    y_2 INSTANCE = y_2.a;
}
