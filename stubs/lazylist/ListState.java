package lazylist;

public class ListState {
}
