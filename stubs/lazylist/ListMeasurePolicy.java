package lazylist;

public class ListMeasurePolicy {
}
