package text;

public class AppUtils {
}
