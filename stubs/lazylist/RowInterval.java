package lazylist;

public class RowInterval {
}
