package vector;

public class GroupComponent {
}
