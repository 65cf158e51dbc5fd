// Stand-in (skeleton): drawhost.DrawHost
package drawhost;

public class DrawHost {
}
