// Stands in for a plain Service base (the app's services extend it).
package service;

public abstract class BaseService extends android.app.Service {
}
