package theme;

public class DarkModeUtils {
}
