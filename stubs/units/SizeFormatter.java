package units;

public class SizeFormatter {
}
