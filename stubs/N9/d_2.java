package N9;

// Stand-in for kotlin.NoWhenBranchMatchedException (shrunk name).
public class d_2 extends kotlin.NoWhenBranchMatchedException {
}
