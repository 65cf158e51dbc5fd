// Stand-in (skeleton): adsclient.ClientRegistry
package adsclient;

public class ClientRegistry {
}
