package selection;

public class PreparedSelection {
}
