package lazylist;

public class LazyRowScope {
}
