// Stand-in (skeleton): concurrent.WorkerThread
package concurrent;

public class WorkerThread {
}
