package text;

public class Savers {
}
