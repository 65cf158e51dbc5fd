package theme;

public class ActivityMode {
}
