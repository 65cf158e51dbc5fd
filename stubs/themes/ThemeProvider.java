package themes;

public class ThemeProvider {
}
