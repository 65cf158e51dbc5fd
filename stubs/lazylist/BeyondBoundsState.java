package lazylist;

public class BeyondBoundsState {
}
