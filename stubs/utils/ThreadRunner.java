// Stand-in (skeleton): utils.ThreadRunner
package utils;

public class ThreadRunner {
}
