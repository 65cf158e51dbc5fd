package layout;

public class CoordinateUtils {
}
