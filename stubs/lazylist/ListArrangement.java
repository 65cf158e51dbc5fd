package lazylist;

public class ListArrangement {
}
