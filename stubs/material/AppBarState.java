package material;

public class AppBarState {
}
