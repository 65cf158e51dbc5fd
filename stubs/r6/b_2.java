package r6;

// Stand-in for a Mobile Ads banner request's result (shrunk name).
public class b_2 {
}
