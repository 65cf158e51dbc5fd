// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (shrunk name).
package c5;

public interface i_2 {
}
