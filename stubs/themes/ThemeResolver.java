package themes;

public class ThemeResolver {
}
