// Stand-in (skeleton): app.executor.AppTaskExecutor
package app.executor;

public class AppTaskExecutor {
}
