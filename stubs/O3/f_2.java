package O3;

// Stand-in for a Coil image source factory (shrunk name).
public class f_2 {
}
