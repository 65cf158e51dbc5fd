package v8;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class b_2 {
    public boolean isEmpty() {
        return false;
    }

    public void iterator() {
        
    }
}
