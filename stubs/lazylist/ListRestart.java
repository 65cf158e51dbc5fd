package lazylist;

public class ListRestart {
}
