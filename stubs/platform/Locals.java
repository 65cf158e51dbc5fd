// Stand-in (skeleton): platform.Locals
package platform;

public class Locals {
}
