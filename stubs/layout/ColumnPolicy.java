package layout;

public class ColumnPolicy {
}
