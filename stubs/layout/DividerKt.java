package layout;

public class DividerKt {
}
