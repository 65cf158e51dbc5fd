// Stands in for androidx.work.ListenableWorker.Result.Failure.
package workresults;

public final class Failure extends androidx.work.ListenableWorker.Result {
}
