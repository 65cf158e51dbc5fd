package lazylist;

public class ListSemanticState {
}
