package o2;

// Stand-in (draft) for a library class under its shrunk name.
public class BackStackRecord {
    public BackStackRecord(Object p0) {
    }

    public void commitInternal(boolean p0) {
        
    }
}
