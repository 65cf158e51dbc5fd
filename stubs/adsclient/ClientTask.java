// Stand-in (skeleton): adsclient.ClientTask
package adsclient;

public class ClientTask {
}
