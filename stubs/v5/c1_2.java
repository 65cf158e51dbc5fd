package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the service connection of the client c.
public class c1_2 {
    public d1_2 c;
}
