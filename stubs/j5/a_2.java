package j5;

// Stand-in for androidx.activity.result.contract.ActivityResultContract (shrunk name: o createIntent, E
// parseResult, A getSynchronousResult), merged with static helpers: a Compose alpha modifier step (the
// modifier is used as it is) and an IntSize to Size step.
public abstract class a_2 {
    public static Object i;

    public static Object d(Object modifier, float alpha) {
        return modifier;
    }

    // IntSize to Size: each 32-bit int half becomes a float half
    public static long L(long size) {
        float width = (int) (size >> 32);
        float height = (int) size;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public Object g(long value) {
        return null;
    }

    public Object i(long value) {
        return null;
    }

    public abstract android.content.Intent o(android.content.Context context, Object input);

    public abstract Object E(int resultCode, android.content.Intent intent);

    // no result without starting an activity
    public <R> R A(android.content.Context context, Object input) {
        return null;
    }
}
