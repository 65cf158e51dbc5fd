package measure;

public class Density {
}
