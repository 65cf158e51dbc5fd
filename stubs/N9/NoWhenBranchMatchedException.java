package N9;

// Stand-in for kotlin.NoWhenBranchMatchedException under its plain name.
public class NoWhenBranchMatchedException extends d_2 {
}
