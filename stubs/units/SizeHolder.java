package units;

public class SizeHolder {
}
