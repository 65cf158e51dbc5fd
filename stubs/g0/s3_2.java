package g0;

// Stand-in for androidx.compose.material3.Typography (shrunk name): the text styles the callers read
// (none set here, so text takes its defaults).
public class s3_2 {
    public Object g;
    public Object h;
    public Object j_2;
    public Object k;
    public Object l;
}
