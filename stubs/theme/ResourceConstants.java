package theme;

public class ResourceConstants {
}
