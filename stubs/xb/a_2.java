package xb;

// Stand-in for Firebase's ComponentContainer (shrunk name).
public interface a_2 {
}
