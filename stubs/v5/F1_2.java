package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): a request to the measurement service.
public class F1_2 {
}
