package g0;

// Stand-in for androidx.compose.material3.ColorScheme (shrunk name): the colors the callers read, as packed
// Color values (black until set).
public class e0 {
    public long a = 0xFF000000_00000000L;
    public long c = 0xFF000000_00000000L;
    public long p = 0xFF000000_00000000L;
    public long q = 0xFF000000_00000000L;
    public long s = 0xFF000000_00000000L;
    public long w = 0xFF000000_00000000L;
    public long y = 0xFF000000_00000000L;
    public long z = 0xFF000000_00000000L;
    public long F = 0xFF000000_00000000L;
    public long I = 0xFF000000_00000000L;
}
