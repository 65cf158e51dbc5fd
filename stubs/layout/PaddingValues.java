package layout;

public class PaddingValues {
}
