// Stands in for androidx.work.ListenableWorker.Result.Retry.
package workresults;

public final class Retry extends androidx.work.ListenableWorker.Result.Retry {
}
