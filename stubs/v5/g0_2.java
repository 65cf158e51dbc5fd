package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the source of the upload controller's configuration.
public class g0_2 {
}
