package foundation;

public class ScrollPosition {
}
