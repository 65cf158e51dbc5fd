package lazylist;

public class PopupMenuKt {
}
