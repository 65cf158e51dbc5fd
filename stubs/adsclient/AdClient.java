// Stand-in (skeleton): adsclient.AdClient
package adsclient;

public class AdClient {
}
