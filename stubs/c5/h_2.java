// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (shrunk name).
package c5;

public interface h_2 {
}
