package m0;

// Stand-in for a Compose runtime interface (shrunk name): j gives the entries it holds for a group.
public interface L_2 {
    java.util.List<Object> j(Integer group);
}
