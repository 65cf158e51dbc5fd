package foundation;

public class PaddingValues {
}
