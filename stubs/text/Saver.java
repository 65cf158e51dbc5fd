package text;

public class Saver {
}
