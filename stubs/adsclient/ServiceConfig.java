// Stand-in (skeleton): adsclient.ServiceConfig
package adsclient;

public class ServiceConfig {
}
