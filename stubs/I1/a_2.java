package I1;

// Stand-in for androidx ContextCompat (shrunk name): a is checkSelfPermission.
public class a_2 {
    public static int a(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
