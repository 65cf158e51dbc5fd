// Stands in for androidx.work.ListenableWorker.Result.Success.
package workresults;

public final class Success extends androidx.work.ListenableWorker.Result {
}
