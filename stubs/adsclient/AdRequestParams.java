// Stand-in (skeleton): adsclient.AdRequestParams
package adsclient;

public class AdRequestParams {
}
