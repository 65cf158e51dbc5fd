package text;

public class KeyJoiner {
}
