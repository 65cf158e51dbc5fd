/*
 * Every color starts as opaque black (ARGB in the high 32 bits); androidx's ColorScheme instead
 * takes each color in its constructor.
 */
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
    public long b = 0xFF000000_00000000L;
    public long d = 0xFF000000_00000000L;
    public long e = 0xFF000000_00000000L;
    public long f = 0xFF000000_00000000L;
    public long g = 0xFF000000_00000000L;
    public long h = 0xFF000000_00000000L;
    public long i = 0xFF000000_00000000L;
    public long j = 0xFF000000_00000000L;
    public long k = 0xFF000000_00000000L;
    public long l = 0xFF000000_00000000L;
    public long m = 0xFF000000_00000000L;
    public long n = 0xFF000000_00000000L;
    public long o = 0xFF000000_00000000L;
    public long r = 0xFF000000_00000000L;
    public long t = 0xFF000000_00000000L;
    public long u = 0xFF000000_00000000L;
    public long v = 0xFF000000_00000000L;
    public long x = 0xFF000000_00000000L;
    public long A_3 = 0xFF000000_00000000L;
    public long B = 0xFF000000_00000000L;
    public long C = 0xFF000000_00000000L;
    public long G = 0xFF000000_00000000L;
    public long H = 0xFF000000_00000000L;
    public long J = 0xFF000000_00000000L;
}
