package layout;

public class FixedPadding {
}
