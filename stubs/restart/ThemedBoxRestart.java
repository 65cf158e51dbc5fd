// Stand-in (skeleton): restart.ThemedBoxRestart
package restart;

public class ThemedBoxRestart {
}
