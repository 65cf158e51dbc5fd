package l0;

// Stand-in for the Compose slot table's helpers (shrunk name): c is a group's data anchor (five ints a group).
public final class I0_2 {
    private I0_2() {
    }

    public static int c(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
