// Stand-in (skeleton): support.ThreadRunner
package support;

public class ThreadRunner {
}
