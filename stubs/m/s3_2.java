package m;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class s3_2 {
    public s3_2(int p0) {
    }
}
