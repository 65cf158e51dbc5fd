// Stand-in (skeleton): adsclient.AdsClientConfig
package adsclient;

public class AdsClientConfig {
}
