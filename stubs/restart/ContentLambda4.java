// Stand-in (skeleton): restart.ContentLambda4
package restart;

public class ContentLambda4 {
}
