package y1;

// Stand-in for Firebase Installations' RegistrationStatus as R8 left it (shrunk name): statuses are 1..n,
// b gives a status's stored ordinal and c the statuses by ordinal.
public final class e_2 {
    private e_2() {
    }

    public static int b(int status) {
        return status - 1;
    }

    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
