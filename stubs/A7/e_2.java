package A7;

// Stand-in for a measurement upload callback (shrunk name).
public class e_2 {
}
