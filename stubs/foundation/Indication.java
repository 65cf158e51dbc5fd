package foundation;

public class Indication {
}
