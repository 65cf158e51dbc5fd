package a0;

// Stand-in for a compiler-generated switch map (shrunk name): the selection handle's ordinal to its case.
public final class Y_2 {
    public static final int[] $SwitchMap$P$M_2 = {1, 2, 3};

    private Y_2() {
    }
}
