package v8;

// Stand-in (draft) for a library class under its shrunk name.
public class b_2 {
    public void iterator() {
        
    }

    public boolean isEmpty() {
        return false;
    }
}
