package app.runtime;

public class NodeLifecycleCallback {
}
