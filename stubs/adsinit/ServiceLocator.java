// Stand-in (skeleton): adsinit.ServiceLocator
package adsinit;

public class ServiceLocator {
}
