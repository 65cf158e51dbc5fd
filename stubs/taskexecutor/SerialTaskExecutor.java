// Stand-in (skeleton): taskexecutor.SerialTaskExecutor
package taskexecutor;

public class SerialTaskExecutor {
}
