package app.runtime;

public class ObserverHolder {
}
