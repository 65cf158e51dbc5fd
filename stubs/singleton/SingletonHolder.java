// Stands in for the one-instance holder under a plain name (app.widget.LazyValue is one).
package singleton;

public interface SingletonHolder {
    Object getOrCreate(Object arg);
}
