package t1;

// Stand-in (draft) for a library class under its shrunk name.
public class c_2 {
    public Object a() {
        return null;
    }

    public Object X() {
        return null;
    }
}
