// Stands in for androidx.core.app.JobIntentService under a renamed name.
package service;

public abstract class BaseWorkService extends androidx.core.app.JobIntentService {
}
